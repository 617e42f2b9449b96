/*
 * Pages through the articles of one cid and passes each page to the view. getDocumentList builds
 * the content-list URL from cid, pageNo and pageSize. DocumentModel runs it with the caller's
 * dialog flag, bound to the view's lifecycle. The returned array becomes DocumentBean items, sent
 * with the response's page-last value. Null data or a failed request goes to getDocumentListError.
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
import com.health.healthGuest.contract.DocumentListContract;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.model.DocumentModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: DocumentListPresenter
 * @Description: 文章列表
 */

public class DocumentListPresenter extends DocumentListContract.Presenter {

    private Context context;

    private DocumentModel model;

    public DocumentListPresenter(Context context) {
        this.context = context;
        model = new DocumentModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }


    @Override
    public void getDocumentList(int cid, int pageNo, int pageSize, boolean isShowDialog) {
        // ChineseMedicineExpoListPresenter calls this same URL builder with a fixed cid.
        String url = UrlUtils.getContentListUrl(cid, pageNo, pageSize);
        model.getDocumentList(context, url, isShowDialog, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> listBaseResponse) {
                        JSONArray object = listBaseResponse.getData();
                        if (null == object) {
                            // A reply without data is an error carrying the response message, so
                            // the success path never sees a null array.
                            getView().getDocumentListError(StringUtils.isEmptyToNull(listBaseResponse.getMsg()));
                            return;
                        }
                        List<DocumentBean> list = object.toJavaList(DocumentBean.class);
                        getView().getDocumentListSuccess(listBaseResponse.getPageLast(),list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // Failures toast and reach the view with the same handled message.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getDocumentListError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }
}
