/*
 * Pairs a view and presenter for one hospital event: getEventDetail takes an event id, and the
 * view receives an OrgEventBean or an error.
 */
package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrgEventBean;

public interface HospitalEventDesContract {

    interface  View extends BaseView{
        public void getEventDetailSuccess(OrgEventBean orgEventBean);
        public void getEventDetailError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getEventDetail(String eventId);
    }
}
