/*
 * Runs the two searches of a global search screen: doctors by keyword through HospitalModel, and
 * organizations by name through OrganizationModel. Each search builds a paged URL and runs it
 * bound to the view's lifecycle with the caller's dialog flag. The returned array is converted
 * into beans. Every success and error callback carries the search term back to the view with the
 * result, so the view always receives the term each reply answers.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.GlobalSearchContract;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.model.HospitalModel;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: GlobalSearchPresenter
 * @Description: 全局搜索
 */

public class GlobalSearchPresenter extends GlobalSearchContract.Presenter {

    private Context context;

    /**
     * Two models are held because the two searches use different URL builders and model calls, one
     * for doctors and one for organizations.
     */
    private HospitalModel hospitalModel;
    private OrganizationModel organizationModel;

    public GlobalSearchPresenter(Context context) {
        this.context = context;
        hospitalModel = new HospitalModel();
        organizationModel = new OrganizationModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }


    @Override
    public void searchDoctor(String key, int pageNo, int pageSize, boolean isShowDialog) {
        // Both leading filters are passed as null; only the keyword and the two page values are
        // set.
        String url = UrlUtils.getHospitalDoctorListUrl(null, null, key, pageNo, pageSize);
        hospitalModel.getHospitalDoctorList(context, url, isShowDialog, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> listBaseResponse) {
                        JSONArray object = listBaseResponse.getData();
                        if (null == object) {
                            // The key is echoed even on failure, so an error can be matched to the
                            // term that caused it.
                            getView().getDoctorListError(StringUtils.isEmptyToNull(listBaseResponse.getMsg()), key);
                            return;
                        }
                        List<DoctorListItemBean> list = object.toJavaList(DoctorListItemBean.class);
                        // The page-last value and the list go to the view with the same key.
                        getView().getDoctorListSuccess(listBaseResponse.getPageLast(), list, key);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        // A failed request toasts the handled message and passes it to the view
                        // with the key.
                        getView().getDoctorListError(ExceptionHandle.handleException(errorInfo).message, key);
                    }
                });
    }

    /**
     * Searches organizations of every orgtype by name, one page at a time.
     * InstituteListPresenter instead fixes the first filter at 3.
     */
    @Override
    public void searchOrganization(String name, int pageNo, boolean isShowDialog) {
        // Only pageNo and the name are set. The first and third arguments are null, and no page
        // size is sent.
        String url = UrlUtils.getOrgListUrl(null, pageNo, null, name);
        organizationModel.getOrgList(context, url, isShowDialog, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> listBaseResponse) {
                        JSONArray object = listBaseResponse.getData();
                        if (null == object) {
                            // Null data is reported with the response message and the name, like
                            // the doctor search.
                            getView().searchOrganizationError(StringUtils.isEmptyToNull(listBaseResponse.getMsg()), name);
                            return;
                        }
                        List<OrganizationListBean> list = object.toJavaList(OrganizationListBean.class);
                        getView().searchOrganizationSuccess(listBaseResponse.getPageLast(), list, name);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // Failures toast the handled message and also pass it to the view with the
                        // name.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().searchOrganizationError(ExceptionHandle.handleException(errorInfo).message, name);
                    }
                });
    }
}
