/*
 * Contract for a screen that loads five independent data sets: recommended training, banner
 * documents, expo documents, dynamic documents and one course's info. Each presenter request has
 * its own success and error pair on the view, so each load is reported separately. The training
 * and expo results also carry pageLast, while the banner and dynamic lists arrive without it.
 */
package com.health.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.entity.EduTrainListBean;

import java.util.List;

public interface MainFragmentContract {
    interface View extends BaseView{
        void getRecommendTrainListError(String error);

        void getRecommendTrainListSuccess(Boolean pageLast, List<EduTrainListBean> data);

        void getBannerListError(String error);

        void getBannerListSuccess(List<DocumentBean> data);

        void getChineseMedicalExpoListError(String error);

        void getChineseMedicalExpoListSuccess(Boolean pageLast, List<DocumentBean> data);

        void getEduTrainCourseInfoError(String error);

        void getEduTrainCourseInfoSuccess(CourseInfoBean data);

        void getChineseMedicalDynamicListError(String error);

        void getChineseMedicalDynamicListSuccess(List<DocumentBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getRecommendTrainList(boolean showLoading);

        public abstract void getBannerList(boolean showLoading);

        public abstract void getChineseMedicineExpoList(boolean showLoading);

        /**
         * Unlike the other loads, this one takes ids and no showLoading flag.
         */
        public abstract void getEduTrainCourseInfo(String trainId, String userId);

        public abstract void getChineseMedicalDynamicList(boolean showLoading);
    }
}
