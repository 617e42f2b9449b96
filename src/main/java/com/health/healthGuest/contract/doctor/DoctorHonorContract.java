/*
 * Pairs a view and presenter for a doctor's honor pictures: getDoctorHonorPicsList takes a doctor
 * id, and the view receives the PicBean list or an error message.
 */
package com.health.healthGuest.contract.doctor;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.PicBean;

import java.util.List;

public interface DoctorHonorContract {

    interface  View extends BaseView{
        public void getDoctorHonorPicsListSuccess(List<PicBean> picBeanList);
        public void getDoctorHonorPicsListError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDoctorHonorPicsList(String doctorId);
    }
}
