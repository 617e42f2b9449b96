/*
 * Loads the expo content one page at a time and reports each page to the view.
 * getChineseMedicineExpoList builds a content-list URL for the fixed expo id and runs it through
 * MainModel, bound to the view's lifecycle. The returned array is converted to DocumentBean items.
 * A reply with no data, or a failed request, goes to getChineseMedicalExpoListError instead.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.ChineseMedicineExpoListContract;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.model.MainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: ChineseMedicineExpoListPresenter
 * @Description: 中医药博览
 */
public class ChineseMedicineExpoListPresenter extends ChineseMedicineExpoListContract.Presenter {

    private Context context;

    /**
     * The fetch goes through MainModel, not the DocumentModel that DocumentListPresenter uses with
     * the same URL builder.
     */
    private MainModel model;

    public ChineseMedicineExpoListPresenter(Context context) {
        this.context = context;
        model = new MainModel();
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made, so null stands in for the Disposable.
        return null;
    }


    /**
     * Pages through the expo content list. isShowDialog is passed straight to the model, as in
     * DocumentListPresenter.
     */
    @Override
    public void getChineseMedicineExpoList(int pageNo, int pageSize, boolean isShowDialog) {
        // This uses the same content-list URL as DocumentListPresenter, with cid fixed at the expo
        // id, so only the page changes.
        String url = UrlUtils.getContentListUrl(Cons.chineseMedicalExpoId, pageNo, pageSize);
        model.getChineseMedicalExpoList(context, url, isShowDialog,getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> listBaseResponse) {
                        JSONArray object = listBaseResponse.getData();
                        if (null == object) {
                            // A reply without data is reported as an error carrying the response
                            // message, so the success callback never gets a null list.
                            getView().getChineseMedicalExpoListError(StringUtils.isEmptyToNull(listBaseResponse.getMsg()));
                            return;
                        }
                        List<DocumentBean> list = object.toJavaList(DocumentBean.class);
                        // The response's page-last value is passed on unchanged, ahead of the
                        // list; nothing here checks it.
                        getView().getChineseMedicalExpoListSuccess(listBaseResponse.getPageLast(),list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // Failures both toast and reach the view with the same handled message.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getChineseMedicalExpoListError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }
}
