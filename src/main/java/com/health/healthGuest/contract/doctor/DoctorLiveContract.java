/*
 * Pairs a view and presenter for a doctor's live videos; BasePresenter types the presenter to this
 * View, and a doctor-id request ends in one list or error callback.
 */
package com.health.healthGuest.contract.doctor;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DoctorLiveBean;

import java.util.List;

public interface DoctorLiveContract {
    interface  View extends BaseView{
        public void getDoctorLiveVideoListSuccess(List<DoctorLiveBean> doctorLiveBeanList);
        public void getDoctorLiveVideoListError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         *
         * @param doctorId 医生ID
         */
        public abstract void getDoctorLiveVideoList(String doctorId);
    }
}
