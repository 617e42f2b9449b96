/*
 * Pairs a view and presenter for a paged enterprise list filtered by keyword. getEnterpriseList
 * sends a page index without a page size. The view receives pageLast with each page of
 * OrganizationListBean items, or an error.
 */
package com.health.healthGuest.contract.enterprise;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrganizationListBean;

import java.util.List;

public interface EnterpriseListContract {

    interface  View extends BaseView{
        public void getEnterpriseListSuccess(Boolean pageLast, List<OrganizationListBean> organizationListBeanList);
        public void getEnterpriseListError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取企业列表
         * @param pageIndex 页码
         * @param keyword 关键字
         * @param showLoading 是否显示加载框
         */
        public abstract void getEnterpriseList(int pageIndex, String keyword, boolean showLoading);
    }
}
