/*
 * Fetches one page of the signed-in user's orders through AccountModel and reports it to the view.
 * The URL is built from the user id, page and page size, the loading flag is passed through, and
 * the request gets the view's lifecycle binding. A reply without data goes to getMyOrderListError
 * with the server's message; otherwise the array becomes MyOrderListBean objects. registerRxBus
 * returns null, so the presenter subscribes to no bus events.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.MyOrderContract;
import com.health.healthGuest.entity.MyOrderListBean;
import com.health.healthGuest.model.AccountModel;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the user's order list. As in MyCoursePresenter, the two ints are the page and the
 * page size, and the response's pageLast (true = last page) goes to the view.
 */
public class MyOrderPresenter extends MyOrderContract.Presenter {
    /**
     * Used for every model call and held for the presenter's lifetime.
     */
    private final Context context;
    private final AccountModel model = new AccountModel();

    public MyOrderPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getMyOrderList(String userId, int pageNum, int pageSize, boolean showLoading) {
        model.getMyOrderList(context, UrlUtils.getMyOrderListUrl(userId, pageNum, pageSize), showLoading, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        // Status is not checked here: any reply with a data array, even an empty
                        // one, counts as a page.
                        if (response.getData() == null) {
                            getView().getMyOrderListError(response.getMsg());
                        } else {
                            getView().getMyOrderListSuccess(response.getPageLast(), response.getData().toJavaList(MyOrderListBean.class));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures reported by the request arrive here, and ExceptionHandle turns
                        // them into the text the view shows.
                        getView().getMyOrderListError(ExceptionHandle.handleException(e).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
