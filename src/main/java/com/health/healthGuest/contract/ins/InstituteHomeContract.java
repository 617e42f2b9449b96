/*
 * Pairs a callback View with an abstract presenter for an organization's home page. The presenter
 * requests the organization's detail by id and one page of its events, and each request reports
 * back through its own success or error callback on the View.
 */
package com.health.healthGuest.contract.ins;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.OrgEventListBean;
import com.health.healthGuest.entity.OrganizationBean;

import java.util.List;

public interface InstituteHomeContract {

    interface View extends BaseView {
        //获取机构详情  成功
        void getOrganizationDetailSuccess(OrganizationBean organizationBean);
        //获取机构详情  失败
        void getOrganizationDetailError(String msg);
        //获取机构活动列表  成功
        void getOrgEventListSuccess(Boolean isAll , List<OrgEventListBean> listBean);
        //获取机构活动列表  失败
        void getOrgEventListError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        //获取机构详情
        public abstract void getOrganizationDetail(String organizationId);
        //获取机构活动列表
        public abstract void getOrgEventList(String organizationId,int currentPage,int pageSize,boolean showLoading);
    }
}
