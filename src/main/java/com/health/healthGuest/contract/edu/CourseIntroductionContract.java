/*
 * Pairs a view and presenter for a course page with sign-up and WeChat payment. The view receives
 * the course info and the sign-up result as a CreateOrderResultBean. requestWeChatPay takes an
 * order number and returns pay parameters to the view. weChatPaySuccess reports a finished
 * payment.
 */
package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CreateOrderResultBean;
import com.health.healthGuest.entity.PayParameterBean;

public interface CourseIntroductionContract {

    interface  View extends BaseView{
        public void getCourseInfoSuccess(CourseInfoBean courseInfoBean);
        public void getCourseInfoError(String error);
        public void courseSignUpSuccess(CreateOrderResultBean createOrderResultBean);
        public void courseSignUpError(String error);
        /**
         * An outcome with no payload, apart from the success and error pairs; the presenter
         * decides when to send the user to complete personal data.
         */
        public void jumpImprovePersonalData();
        /**
         * Carries the parameters the view needs to start WeChat payment; the error callback below
         * reports a failed request.
         */
        public void requestWeChatPaySuccess(PayParameterBean data);
        public void requestWeChatPayError(String error);
        public void weChatPaySuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取课程详情
         * @param courseId 课程id
         * @param userId 用户id
         */
        public abstract void getCourseInfo(int courseId, String userId);

        /**
         * 课程报名或者购买
         * @param courseId 课程id
         * @param userId 用户id
         * @param payType 支付类型
         */
        public abstract void courseSignUp(int courseId, String userId, int payType);

        /**
         * 请求微信支付
         * @param orderNumber 订单信息
         */
        public abstract void requestWeChatPay(String orderNumber);
    }
}
