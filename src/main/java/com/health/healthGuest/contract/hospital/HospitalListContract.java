package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

public interface HospitalListContract {

    interface  View extends BaseView {
        public void getHospitalListSuccess(Boolean isRefresh, List<OrganizationListBean> organizationListBeanList);
        public void getHospitalListError(String error);
    }

    /**
     * Same paging shape as the hospital event list plus a keyword; results use the organization
     * list bean.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取医院列表
         * @param pageIndex 页码
         * @param pageSize 每页记录数
         * @param keyword 关键字
         * @param isRefresh 是否刷新
         */
        public abstract void getHospitalList(int pageIndex, int pageSize, String keyword, boolean isRefresh);
    }
}
