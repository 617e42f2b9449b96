/*
 * Empty contract in which the view and presenter add no calls to their BaseView and BasePresenter
 * bases.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface OrganizationPicsGridContract {
    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<View>{

    }
}
