/*
 * Fetches the child document types under one parent type id and hands them to the view.
 * getCdmTypeList builds the URL from typeId, and DocumentModel runs the request with a fixed true
 * flag, bound to the view's lifecycle. On success the listener reads the "son" array of the
 * returned object into DocumentTypeBean items. Null data, a missing "son" key and a failed request
 * each end in getCdmTypeListError.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.ChineseMedicineDynamicContract;
import com.health.healthGuest.entity.DocumentTypeBean;
import com.health.healthGuest.model.DocumentModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: ChineseMedicineDynamicPresenter
 * @Description: 中医药动态
 */

public class ChineseMedicineDynamicPresenter extends ChineseMedicineDynamicContract.Presenter {

    private Context context;

    private DocumentModel model;

    public ChineseMedicineDynamicPresenter(Context context) {
        this.context = context;
        model = new DocumentModel();
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is set up here, so there is no Disposable to hand back.
        return null;
    }


    @Override
    public void getCdmTypeList(int typeId) {
        String url = UrlUtils.getDocumentTypeListUrl(typeId);
        // The true flag is fixed here, where DocumentListPresenter passes its isShowDialog in the
        // same position.
        model.getCdmTypeList(context, url, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                        JSONObject object = jsonObjectBaseResponse.getData();
                        if (null == object) {
                            // A reply without data counts as a failure, and the view receives the
                            // response message rather than a list.
                            getView().getCdmTypeListError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                            return;
                        }
                        if (object.containsKey("son")) {
                            List<DocumentTypeBean> list = object.getJSONArray("son").toJavaList(DocumentTypeBean.class);
                            getView().getCdmTypeListSuccess(list);
                        } else {
                            // A data object without a "son" key is also a failure, but the view
                            // gets an empty string here instead of the server message.
                            getView().getCdmTypeListError("");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // A failed request shows a toast and also reaches the view, both with the
                        // message from ExceptionHandle.handleException.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getCdmTypeListError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }
}
