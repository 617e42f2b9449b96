/*
 * Loads a hospital's pictures in two groups through HospitalModel and passes both lists to the
 * view in one call. The payload is a JSON object holding two arrays, and each is converted to
 * PicBean items on its own. If one array is missing, its list stays null while the other is still
 * delivered. Null data and request failures go to getHospitalPicsListError, and only a failure
 * shows a toast.
 */
package com.health.healthGuest.presenter.hospital;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.hospital.HospitalPicsContract;
import com.health.healthGuest.entity.PicBean;
import com.health.healthGuest.model.HospitalModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HospitalPicsPresenter extends HospitalPicsContract.Presenter {

    private Context context;


    private HospitalModel model;


    public HospitalPicsPresenter(Context context) {

        this.context = context;

        this.model = new HospitalModel();

    }


    @Override

    public void getHospitalPicsList(String id) {

        String url = UrlUtils.getHospitalPicsListUrl(id);

        // A dialog is always requested for this load.
        model.getHospitalPicsList(context, url, true, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONObject>>() {


                    @Override

                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {

                        JSONObject data = jsonObjectBaseResponse.getData();

                        if (data == null) {

                            getView().getHospitalPicsListError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));

                            return;

                        }

                        // fastjson's getJSONArray returns null when the key is absent, and the
                        // null checks below rely on that.
                        JSONArray jsonArrayEnvironment = data.getJSONArray("listenvironment");

                        JSONArray jsonArrayHonor = data.getJSONArray("listhonor");

                        // Both lists start null and stay null unless their array is present. For
                        // example, a payload with only listhonor gives the view (null, honorList).
                        List<PicBean> environmentList = null;

                        List<PicBean> honorList = null;

                        if (jsonArrayEnvironment != null) {

                            environmentList = jsonArrayEnvironment.toJavaList(PicBean.class);

                        }

                        if (jsonArrayHonor != null) {

                            honorList = jsonArrayHonor.toJavaList(PicBean.class);

                        }

                        // The environment list comes first and the honor list second, and either
                        // may be null.
                        getView().getHospitalPicsListSuccess(environmentList, honorList);

                    }


                    @Override

                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The same handleException message goes to the toast and to the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getHospitalPicsListError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
