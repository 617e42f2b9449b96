/*
 * Pairs a view and presenter for a doctor's data: getDoctorData takes a doctor id, and the result
 * returns as a DoctorDataBean or an error string.
 */
package com.health.healthGuest.contract.doctor;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DoctorDataBean;

public interface DoctorInfoContract {

    interface  View extends BaseView{
        public void getDoctorDataSuccess(DoctorDataBean doctorDataBean);
        public void getDoctorDataError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDoctorData(String doctorId);
    }
}
