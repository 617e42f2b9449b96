/*
 * Pairs a view and presenter for a doctor's home page: getDoctorDetail takes a doctor id and ends
 * in one success or error view callback.
 */
package com.health.healthGuest.contract.doctor;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DoctorBean;

public interface DoctorHomeContract {
    interface  View extends BaseView{
        public void getDoctorDetailSuccess(DoctorBean doctorBean);
        public void getDoctorDetailError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDoctorDetail(String doctorId);
    }
}
