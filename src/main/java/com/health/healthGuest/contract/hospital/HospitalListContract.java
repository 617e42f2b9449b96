package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

public interface HospitalListContract {

    interface  View extends BaseView {
        public void getHospitalListSuccess(Boolean pageLast, List<OrganizationListBean> organizationListBeanList);
        public void getHospitalListError(String error);
    }

    /**
     * Paged by hospital type (level, Cons.hospital_*) and keyword; results use the organization
     * list bean.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取医院列表
         * @param type 医院类型(Cons.hospital_*, 0 全部)
         * @param pageIndex 页码
         * @param keyword 关键字
         * @param showLoading 是否显示加载框
         */
        public abstract void getHospitalList(int type, int pageIndex, String keyword, boolean showLoading);
    }
}
