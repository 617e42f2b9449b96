/*
 * Contract whose only call is the view's logOut; the presenter adds nothing to BasePresenter.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface MainContract {
    interface View extends BaseView{
        void logOut();
    }

    abstract class Presenter extends BasePresenter<View>{

    }
}
