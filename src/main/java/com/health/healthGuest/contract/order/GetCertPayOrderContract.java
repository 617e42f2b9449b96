/*
 * Declares the presenter and View callbacks for a certificate order flow: load the user and the
 * training course, pick a province, city and area, submit the order, then request WeChat pay
 * parameters for an order number. Region choices cascade, since getCityList takes a province id
 * and getAreaList takes a city id, so a province must be chosen before its cities and a city
 * before its areas. Each request has a matching success callback on the View.
 */
package com.health.healthGuest.contract.order;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CreateOrderResultBean;
import com.health.healthGuest.entity.PayParameterBean;
import com.health.healthGuest.entity.Province;
import com.health.healthGuest.entity.UserBean;

import java.util.List;

public interface GetCertPayOrderContract {

    interface View extends BaseView {
        //获取个人信息  成功
        void getUserInfoSuccess(UserBean userBean);
        //获取个人信息  失败
        void getUserInfoError(String msg);
        //获取培训证书课程详情 成功
        void getTrainDetailSuccess(CourseInfoBean courseInfoBean);
        //获取培训证书课程详情 失败
        void getTrainDetailError(String msg);
        //提交领证订单 成功
        void submitGetCertSuccess(CreateOrderResultBean createOrderResultBean);
        //提交领证订单 失败
        void submitGetCertError(String msg);
        //微信支付 请求成功
        void requestWeChatPaySuccess(PayParameterBean payParameterBean);
        //微信支付 请求失败
        void requestWeChatPayError(String msg);
        //微信支付 成功
        void weChatPaySuccess();
        //获取省份列表 成功
        void getProvinceListSuccess(List<Province> provinces);
        //获取市级列表 成功
        void getCityListSuccess(List<City> cities);
        //获取区级列表 成功
        void getAreaListSuccess(List<Area> areas);
    }

    /**
     * submitGetCert takes the receiver's name, phone and address text together with trainId,
     * userId and an integer payType whose values this contract does not define.
     */
    abstract class Presenter extends BasePresenter<View> {
        //获取个人信息
        public abstract void getUserInfo(String userId);
        //获取培训证书课程详情
        public abstract void getTrainDetail(int trainId, String userId);
        //提交领证订单
        public abstract void submitGetCert(int trainId,String userId,int payType,String name,String phone,String address);
        //微信支付
        public abstract void requestWeChatPay(String myOrderNum);
        //获取省份列表
        public abstract void getProvinceList();
        //获取市级列表
        public abstract void getCityList(String provinceId);
        //获取区级列表
        public abstract void getAreaList(String cityId);
    }
}
