/*
 * Pairs a view and presenter for one product's detail, loaded by product id with an isLoading
 * flag; the view declares a success callback only.
 */
package com.health.healthGuest.contract.enterprise;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.EnterpriseProductionBean;

public interface OrganizationProductionDesContract {
    interface  View extends BaseView{
        public void getProductionDetailSuccess(EnterpriseProductionBean enterpriseProductionBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getProductionDetail(String productionId, boolean isLoading);
    }
}
