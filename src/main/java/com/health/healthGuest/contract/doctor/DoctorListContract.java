package com.health.healthGuest.contract.doctor;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DepartmentBean;
import com.health.healthGuest.entity.DoctorListItemBean;

import java.util.List;

public interface DoctorListContract {

    interface  View extends BaseView{
        /**
         * Success callbacks carry the response's pageLast flag so the view can tell whether
         * another page follows.
         */
        public void getDepartmentListSuccess(Boolean pageLast, List<DepartmentBean> departmentBeanList);
        public void getDepartmentListError(String error);
        public void getDoctorListSuccess(Boolean pageLast, List<DoctorListItemBean> doctorListItemBeanList);
        public void getDoctorListError(String error);
    }

    /**
     * Departments and doctors load separately, each with its own success and error callback on the
     * view.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         *
         * @param hospitalId 医院ID
         */
        public abstract void getDepartmentList(String hospitalId);

        /**
         * 获取医生列表
         * @param hospitalId 医院ID
         * @param departmentId 科室ID
         * @param keyword 关键字
         * @param pageNum 页码
         * @param pageSize 每页记录数
         * @param showLoading 是否显示加载框
         */
        public abstract void getDoctorList(String hospitalId, String departmentId, String keyword,int pageNum, int pageSize, boolean showLoading);
    }
}
