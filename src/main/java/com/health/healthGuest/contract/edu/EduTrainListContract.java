/*
 * Pairs a view and presenter for a paged training list and for one course's details.
 * getEduTrainList pages by page number and size within a training type id. getEduTrainCourseInfo
 * takes the course id as a string, together with a user id.
 */
package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.EduTrainListBean;

import java.util.List;

public interface EduTrainListContract {

    interface  View extends BaseView {
        /**
         * pageLast comes with each page so the view can tell whether another page follows before
         * asking for the next one.
         */
        public void getEduTrainListSuccess(Boolean pageLast, List<EduTrainListBean> eduTrainListBeanList);
        public void getEduTrainListError(String error);
        public void getEduTrainCourseInfoSuccess(CourseInfoBean courseInfoBean);
        public void getEduTrainCourseInfoError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取培训列表
         * @param page 分页页码
         * @param pageSize 每页记录数
         * @param trainTypeId 类别id
         * @param showLoading 是否显示加载框
         */
        public abstract void getEduTrainList(int page, int pageSize, int trainTypeId, boolean showLoading);

        /**
         * 获取课程详情
         * @param courseId 课程id
         */
        public abstract void getEduTrainCourseInfo(String courseId,String userId);
    }
}
