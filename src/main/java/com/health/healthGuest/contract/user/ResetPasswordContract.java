/*
 * Defines the password reset contract: getVerCode requests a code for a phone, then modifyPassword
 * submits the phone, the new password, the code and a confirmation copy. Success or failure of
 * each arrives through separate View callbacks.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.VerCodeBean;

public interface ResetPasswordContract {

    interface View extends BaseView {
        //修改密码 成功
        void modifyPasswordSuccess();
        //修改密码 失败
        void modifyPasswordError(String msg);
        //发送验证码  成功
        void getVerCodeSuccess(VerCodeBean verCodeBean);
        //发送验证码  失败
        void getVerCodeError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        //修改密码
        public abstract void modifyPassword(String phone,String password,String verCode,String confirmPassword);
        //发送验证码
        public abstract void getVerCode(String phone);
    }
}
