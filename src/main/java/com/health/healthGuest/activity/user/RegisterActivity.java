package com.health.healthGuest.activity.user;

import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.contract.user.RegisterContract;
import com.health.healthGuest.entity.RegisterResultBean;
import com.health.healthGuest.presenter.user.RegisterPresenter;

/**
 * 注册 with the SMS code; back on the login screen the new account logs in.
 */
public class RegisterActivity extends SmsCodeFormActivity<RegisterContract.View, RegisterContract.Presenter>
        implements RegisterContract.View {

    @Override
    protected RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected RegisterContract.View createView() {
        return this;
    }

    @Override
    protected String title() {
        return "注册";
    }

    @Override
    protected void getVerCode(String phone) {
        getPresenter().getVerCode(phone);
    }

    // The contract sends no confirmation, so the two passwords are compared here.
    @Override
    protected void submit() {
        if (!text(etPassword).equals(text(etConfirm))) {
            ToastUtil.showShortToast("两次输入的密码不一致");
            return;
        }
        getPresenter().register(text(etPhone), text(etPassword), text(etCode), null);
    }

    @Override
    public void registerSuccess(RegisterResultBean registerResultBean) {
        ToastUtil.showShortToast("注册成功，请登录");
        finish();
    }

    @Override
    public void registerError(String msg) {
        ToastUtil.showShortToast(msg);
    }
}
