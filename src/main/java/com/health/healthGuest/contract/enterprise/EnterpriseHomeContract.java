/*
 * Pairs a view and presenter for an enterprise home page that shows the organization's details and
 * its products.
 */
package com.health.healthGuest.contract.enterprise;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.entity.OrganizationBean;

import java.util.List;

public interface EnterpriseHomeContract {

    interface  View extends BaseView{
        public void getOrganizationDetailSuccess(OrganizationBean organizationBean);
        public void getOrganizationDetailError(String error);
        public void getOrganizationProductionListSuccess(Boolean pageLast, List<EnterpriseProductionBean> enterpriseProductionBeanList);
        public void getOrganizationProductionListError(String error);
    }

    /**
     * Detail and production list load independently; only the production list is paged and passes
     * pageLast back to the view.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the organization id; the result arrives through the OrganizationBean success
         * callback or the error callback.
         */
        public abstract void getOrganizationDetail(String organizationId);
        /**
         * pageNum and pageSize choose the page, and showLoading sets whether a loading dialog
         * appears while it loads.
         */
        public abstract void getEnterpriseProductionList(String enterpriseId, int pageNum, int pageSize, boolean showLoading);
    }
}
