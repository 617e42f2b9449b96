/*
 * Loads one article's details by its nid and passes the parsed DocumentBean to the view.
 * getContentInfo builds the info URL, and DocumentModel runs it with a fixed true flag, bound to
 * the view's lifecycle. The data object is mapped with toJavaObject. Missing data and failed
 * requests both go to getContentInfoError.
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
import com.health.healthGuest.contract.DocumentDesContract;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.model.DocumentModel;

import io.reactivex.disposables.Disposable;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: DocumentDesPresenter
 * @Description: 文章详情
 */

public class DocumentDesPresenter extends DocumentDesContract.Presenter {

    private Context context;

    private DocumentModel model;

    public DocumentDesPresenter(Context context) {
        this.context = context;
        model = new DocumentModel();
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is set up, so null is returned.
        return null;
    }


    @Override
    public void getContentInfo(int nid) {
        String url = UrlUtils.getContentInfoUrl(nid);
        // The flag is fixed at true for this detail request, while the list presenters take it
        // from their caller.
        model.getContentInfo(context, url, true,getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                        JSONObject object = jsonObjectBaseResponse.getData();
                        if (null == object) {
                            // Null data is an error, carrying the response message instead of a
                            // bean.
                            getView().getContentInfoError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                            return;
                        }
                        DocumentBean bean = object.toJavaObject(DocumentBean.class);
                        getView().getContentInfoSuccess(bean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // The handled error message is shown as a toast and sent to the view as
                        // well.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getContentInfoError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }
}
