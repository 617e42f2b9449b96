/*
 * Links the course list screen to its presenter. getMyCourseList fetches one page for a user, with
 * showLoading passed per call, and the View receives the page plus an isAll flag.
 * getTrainCourseDetail loads one training course into getCourseInfoSuccess.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.MyCourseListBean;

import java.util.List;

public interface MyCourseContract {

    interface View extends BaseView {
        //我的课程列表 成功
        void getMyCourseListSuccess(Boolean isAll,List<MyCourseListBean> listBean);
        //我的课程列表 失败
        void getMyCourseListError(String msg);
        //培训证书课程详情 成功
        void getCourseInfoSuccess(CourseInfoBean courseInfoBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //我的课程列表
        public abstract void getMyCourseList(String userId,int pageNum,int pageSize,boolean showLoading);
        //获取培训证书课程详情
        public abstract void getTrainCourseDetail(int trainId,String userId);
    }
}
