package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

/**
 * Doctor and organization searches report separately; their errors carry a code plus a message,
 * and totalRows arrives as a String.
 */
public interface GlobalSearchContract {
    interface View extends BaseView{
        void loadMoreOrg(boolean canLoadMore);

        void loadMoreDoctor(boolean canLoadMore);

        void getDoctorListError(String errorCode, String errorMessage);

        void getDoctorListSuccess(Boolean canLoadsMore, List<DoctorListItemBean> listItem, String totalRows);

        void searchOrganizationError(String errorCode, String error);

        void searchOrganizationSuccess(Boolean canLoadMore, List<OrganizationListBean> data, String totalRows);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void searchDoctor(String key, int limit, int currentPage, boolean isLoadMore);

        /**
         * Unlike searchDoctor, there is no page argument here, only rows and isLoadMore.
         */
        public abstract void searchOrganization(String key, int rows, boolean isLoadMore);
    }
}
