/*
 * Pairs a view and presenter for a hospital's pictures, loaded by hospital id with one request.
 */
package com.health.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.PicBean;

import java.util.List;

public interface HospitalPicsContract {

    interface  View extends BaseView {
        /**
         * A single success call hands the view two PicBean lists at once, environment pictures and
         * honor pictures.
         */
        public void getHospitalPicsListSuccess(List<PicBean> environmentList, List<PicBean> honorList);
        public void getHospitalPicsListError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取医院相关图片
         * @param hospitalId 医院Id
         */
        public abstract void getHospitalPicsList(String hospitalId);
    }
}
