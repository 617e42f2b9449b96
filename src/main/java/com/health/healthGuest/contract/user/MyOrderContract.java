/*
 * Declares the paged order list contract: getMyOrderList asks for one page of a user's orders, and
 * the View gets that page with an isAll flag, or an error message.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.MyOrderListBean;

import java.util.List;

public interface MyOrderContract {

    interface View extends BaseView {
        //我的订单列表 成功
        void getMyOrderListSuccess(Boolean isAll,List<MyOrderListBean> bean);
        //我的订单列表 失败
        void getMyOrderListError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        //我的订单列表
        public abstract void getMyOrderList(String userId,int pageNum,int pageSize,boolean showLoading);
    }
}
