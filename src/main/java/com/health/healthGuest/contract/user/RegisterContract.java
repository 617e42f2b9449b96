/*
 * Defines the registration contract: getVerCode sends a code to a phone number, and register
 * submits the phone, the password, that code and an invite code. Each request answers through its
 * own success or error callback on the View.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.RegisterResultBean;
import com.health.healthGuest.entity.VerCodeBean;

public interface RegisterContract {

    interface View extends BaseView {
        //注册成功
        void registerSuccess(RegisterResultBean registerResultBean);
        //注册失败
        void registerError(String msg);
        //发送验证码  成功
        void getVerCodeSuccess(VerCodeBean verCodeBean);
        //发送验证码  失败
        void getVerCodeError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        //注册
        public abstract void register(String phone,String password,String verCode,String inviteCode);
        //发送验证码
        public abstract void getVerCode(String phone);
    }
}
