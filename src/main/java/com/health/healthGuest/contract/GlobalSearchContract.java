package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

/**
 * Doctor and organization searches report separately; each result carries the key it was searched
 * with.
 */
public interface GlobalSearchContract {
    interface View extends BaseView{
        void loadMoreOrg(boolean canLoadMore);

        void loadMoreDoctor(boolean canLoadMore);

        void getDoctorListError(String errorMessage, String key);

        void getDoctorListSuccess(Boolean pageLast, List<DoctorListItemBean> listItem, String key);

        void searchOrganizationError(String error, String key);

        void searchOrganizationSuccess(Boolean pageLast, List<OrganizationListBean> data, String key);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void searchDoctor(String key, int pageNo, int pageSize, boolean showLoading);

        /** The server's fixed page size applies here. */
        public abstract void searchOrganization(String key, int pageNo, boolean showLoading);
    }
}
