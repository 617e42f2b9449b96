/*
 * Pairs a view and presenter for a hospital detail page that shows the hospital and its doctors.
 */
package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.HospitalBean;

import java.util.List;

public interface HospitalDesContract {

    interface  View extends BaseView{
        /**
         * Detail and doctor list each have their own success and error callbacks, so the view
         * handles each outcome separately.
         */
        public void  getHospitalDetailSuccess(HospitalBean hospitalBean);
        public void getHospitalDetailError(String error);
        /**
         * This callback carries the doctor list alone, with no pageLast flag.
         */
        public void  getHospitalDoctorListSuccess(List<DoctorListItemBean> doctorListItemBeanList);
        public void getHospitalDoctorListError(String error);
    }

    /**
     * Hospital detail and its doctor list both load by hospital id.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取医院详情
         * @param hospitalId 医院id
         */
        public  abstract void getHospitalDetail(String hospitalId);

        /**
         * 获取医院的医生列表
         * @param hospitalId 医院id
         */
        public  abstract  void getHospitalDoctorList(String hospitalId);
    }
}
