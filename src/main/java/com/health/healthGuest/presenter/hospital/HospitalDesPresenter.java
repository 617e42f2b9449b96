/*
 * Loads a hospital's detail and its doctor list for one hospital id, using two models:
 * OrganizationModel for the detail and HospitalModel for the doctors. Each request builds its URL
 * with UrlUtils, converts the fastjson payload into beans and reports success or an error to the
 * view. The detail request asks the model for a dialog and the doctor list does not. The doctor
 * list is the only request here that checks its URL before it is sent.
 */
package com.health.healthGuest.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.hospital.HospitalDesContract;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.HospitalBean;
import com.health.healthGuest.model.HospitalModel;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HospitalDesPresenter extends HospitalDesContract.Presenter {

    private Context context;


    /**
     * Used only for the detail request.
     */
    private OrganizationModel model;

    /**
     * Used only for the doctor list request.
     */
    private HospitalModel hospitalModel;


    public HospitalDesPresenter(Context context) {

        this.context = context;

        this.model = new OrganizationModel();

        this.hospitalModel = new HospitalModel();

    }


    @Override

    public void getHospitalDetail(String id) {

        String url = UrlUtils.getHospitalDetailUrl(id);

        // The hospital detail URL goes through the organization model's detail call, with a dialog
        // always requested.
        model.getOrgDetail(context, url, true, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONObject>>() {


                    @Override

                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {

                        JSONObject data = jsonObjectBaseResponse.getData();

                        // When data is null, the error text is the response message after
                        // StringUtils.isEmptyToNull.
                        if (data == null) {

                            getView().getHospitalDetailError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));

                            return;

                        }

                        HospitalBean orgDetail = data.toJavaObject(HospitalBean.class);

                        getView().getHospitalDetailSuccess(orgDetail);

                    }


                    @Override

                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getHospitalDetailError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public void getHospitalDoctorList(String id) {

        // Only the id is supplied, and the other four arguments are passed as null.
        String url = UrlUtils.getHospitalDoctorListUrl(id, null, null, null, null);

        // An empty URL stops the call here with a toast about the missing hospital id. Neither the
        // model nor any view method is called.
        if (TextUtils.isEmpty(url)) {

            ToastUtil.showShortToast("医院id为空");

            return;

        }

        // false means no dialog is requested for this call, unlike the detail request.
        hospitalModel.getHospitalDoctorList(context, url, false, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONArray>>() {


                    @Override

                    public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {

                        JSONArray data = jsonArrayBaseResponse.getData();

                        if (data == null) {

                            getView().getHospitalDoctorListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));

                            return;

                        }

                        // The array becomes a list of DoctorListItemBean, and no paging flag is
                        // read.
                        List<DoctorListItemBean> doctorList = data.toJavaList(DoctorListItemBean.class);

                        getView().getHospitalDoctorListSuccess(doctorList);

                    }


                    @Override

                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The same handleException message goes to the toast and to the view's
                        // error method.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getHospitalDoctorListError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
