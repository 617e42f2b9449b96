/*
 * Contract for fetching one user's info by id. The view also exposes refreshUserInfo, and the
 * contract declares no error callback of its own.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.UserBean;

/**
 * getUserInfo takes showLoading; success delivers the UserBean to the View.
 */
public interface MineContract {
    interface View extends BaseView{
        void refreshUserInfo();

        void getUserInfoSuccess(UserBean data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getUserInfo(String userId, boolean showLoading);
    }
}
