package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

/**
 * One page of institutes, filtered by keyword. The success callback reports pageLast (true = no
 * more) with the organizations.
 */
public interface InstituteListContract {
    interface View extends BaseView{
        void getInstituteListError(String error);

        void getInstituteListSuccess(Boolean pageLast, List<OrganizationListBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getInstituteList(int pageNo, String keyword, boolean showLoading);
    }
}
