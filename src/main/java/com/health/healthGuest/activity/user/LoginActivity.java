/*
 * Logs in with phone and password. The button sends the trimmed phone and the password as typed to
 * the presenter. Success shows a toast and closes the screen, and failure shows the message it
 * receives. Register and reset password open on top of this screen.
 */
package com.health.healthGuest.activity.user;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.contract.user.LoginContract;
import com.health.healthGuest.databinding.ActivityLoginBinding;
import com.health.healthGuest.presenter.user.LoginPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 登录: phone and password. The presenter saves the login; the screen then returns to where the
 * user came from.
 */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    private ActivityLoginBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected LoginContract.View createView() {
        return this;
    }

    @Override
    protected void init() {
        binding.toolBar.tvTitle.setText("登录");
        binding.toolBar.tvBack.setOnClickListener(v -> finish());
        binding.loginBtnLayout.tvBtn.setText("登录");
        binding.loginBtnLayout.tvBtn.setOnClickListener(v -> getPresenter().login(
                binding.etPhoneNumber.getText().toString().trim(), binding.etPassword.getText().toString()));
        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.tvForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ResetPasswordActivity.class)));
    }

    @Override
    public void loginSuccess() {
        ToastUtil.showShortToast("登录成功");
        // Closing returns to the screen that opened the login.
        finish();
    }

    @Override
    public void loginError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Subscriptions here last until DESTROY rather than STOP, so a login reply still arrives
        // while the screen is in the background.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
