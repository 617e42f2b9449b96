/*
 * Connects the login screen to its presenter: login takes a phone and a password and answers with
 * loginSuccess or with loginError carrying a message.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface LoginContract {

    interface View extends BaseView {
        //登录成功
        void loginSuccess();
        //登录失败
        void loginError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        //登录
        public abstract void login(String phone,String password);
    }
}
