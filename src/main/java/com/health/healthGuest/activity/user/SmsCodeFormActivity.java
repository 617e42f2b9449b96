package com.health.healthGuest.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.R;
import com.health.healthGuest.entity.VerCodeBean;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * The form of RegisterActivity and ResetPasswordActivity (activity_register): phone, the SMS code
 * it asks for, and the password twice.
 */
abstract class SmsCodeFormActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    protected EditText etPhone;
    protected EditText etCode;
    protected EditText etPassword;
    protected EditText etConfirm;

    @Override
    protected ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_register, null);
        return () -> root;
    }

    @Override
    protected void init() {
        etPhone = findViewById(R.id.et_phone_number);
        etCode = findViewById(R.id.et_ver_code);
        etPassword = findViewById(R.id.et_password);
        etConfirm = findViewById(R.id.et_confirm_password);
        View toolBar = findViewById(R.id.toolBar);
        ((TextView) toolBar.findViewById(R.id.tv_title)).setText(title());
        toolBar.findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_get_ver_code).setOnClickListener(v -> getVerCode(text(etPhone)));
        TextView submit = findViewById(R.id.submit_layout).findViewById(R.id.tv_btn);
        submit.setText(title());
        submit.setOnClickListener(v -> submit());
    }

    protected abstract String title();

    protected abstract void getVerCode(String phone);

    protected abstract void submit();

    protected static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void getVerCodeSuccess(VerCodeBean verCodeBean) {
        ToastUtil.showShortToast("验证码已发送");
    }

    public void getVerCodeError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
