package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

/**
 * Institutes are filtered by orgType and keyword. The success callback reports canLoadsMore with
 * the organizations.
 */
public interface InstituteListContract {
    interface View extends BaseView{
        void getInstituteListError(String error);

        void getInstituteListSuccess(Boolean canLoadsMore, List<OrganizationListBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getInstituteList(int orgType, String keyword, boolean isLoadMore);
    }
}
