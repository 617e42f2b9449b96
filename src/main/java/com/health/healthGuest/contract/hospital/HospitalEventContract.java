package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrgEventListBean;

import java.util.List;

public interface HospitalEventContract {

    interface  View extends BaseView {
        public void getHospitalEventListSuccess(Boolean pageLast, List<OrgEventListBean> orgEventListBeanList);
        public void getHospitalEventListError(String error);
    }

    /**
     * Paged by pageIndex and pageSize; pageLast comes back to the view's success callback with
     * the page.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 医院活动列表
         * @param hospitalId 医院Id
         * @param pageIndex 页码
         * @param pageSize 每页记录数
         * @param showLoading 是否显示加载框
         */
        public abstract void getHospitalEventList(String hospitalId, int pageIndex, int pageSize, boolean showLoading);
    }
}
