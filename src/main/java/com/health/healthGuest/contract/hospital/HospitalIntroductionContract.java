/*
 * Declares a view and presenter pair for a hospital introduction that adds no members to BaseView
 * or BasePresenter.
 */
package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface HospitalIntroductionContract {

    interface  View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
