package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.EnterpriseProductionBean;

import java.util.List;

/**
 * Products are listed per orgId and paged by page and rows. The success callback reports pageLast
 * with the products.
 */
public interface OrgProductionListContract {
    interface View extends BaseView{
        void getOrgProductionListError(String error);

        void getOrgProductionListSuccess(Boolean pageLast, List<EnterpriseProductionBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getOrgProductionList(String orgId, int page, int rows, boolean showLoading);
    }
}
