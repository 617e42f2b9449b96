/*
 * Pairs a view and presenter for training types: getTrainTypeList takes no arguments, and the view
 * receives the TrainTypeBean list or an error message.
 */
package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.TrainTypeBean;

import java.util.List;

public interface EduTrainContract {

    interface  View extends BaseView {
        public void getTrainTypeListSuccess(List<TrainTypeBean> trainTypeBeanList);
        public void getTrainTypeListError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取培训类型列表
         */
        public abstract void getTrainTypeList();
    }
}
