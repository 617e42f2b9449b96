/*
 * Defines the settings screen's upgrade check: checkUpgrade takes an isShowPro flag, and the View
 * receives an UpgradeBean on success or a message on failure.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.UpgradeBean;

public interface SettingContract {

    interface View extends BaseView {
        //检测升级  成功
        void checkUpgradeSuccess(UpgradeBean upgradeBean);
        //检测升级  失败
        void checkUpgradeError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        //检测升级
        public abstract void checkUpgrade(boolean isShowPro);
    }
}
