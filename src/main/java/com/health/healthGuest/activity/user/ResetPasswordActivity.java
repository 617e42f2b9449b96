package com.health.healthGuest.activity.user;

import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.contract.user.ResetPasswordContract;
import com.health.healthGuest.presenter.user.ResetPasswordPresenter;

/**
 * 重置密码 with the SMS code.
 */
public class ResetPasswordActivity extends SmsCodeFormActivity<ResetPasswordContract.View, ResetPasswordContract.Presenter>
        implements ResetPasswordContract.View {

    @Override
    protected ResetPasswordContract.Presenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    protected ResetPasswordContract.View createView() {
        return this;
    }

    @Override
    protected String title() {
        return "重置密码";
    }

    @Override
    protected void getVerCode(String phone) {
        getPresenter().getVerCode(phone);
    }

    @Override
    protected void submit() {
        getPresenter().modifyPassword(text(etPhone), text(etPassword), text(etCode), text(etConfirm));
    }

    @Override
    public void modifyPasswordSuccess() {
        ToastUtil.showShortToast("密码已重置，请登录");
        finish();
    }

    @Override
    public void modifyPasswordError(String msg) {
        ToastUtil.showShortToast(msg);
    }
}
