package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.EduTrainListBean;

import java.util.List;

public interface EduTrainListContract {

    interface  View extends BaseView {
        public void getEduTrainListSuccess(Boolean isRefresh, List<EduTrainListBean> eduTrainListBeanList);
        public void getEduTrainListError(String error);
        /**
         * Course info comes to this view directly, separate from the course introduction contract.
         */
        public void getEduTrainCourseInfoSuccess(CourseInfoBean courseInfoBean);
        public void getEduTrainCourseInfoError(String error);
    }

    /**
     * Paged list filtered by training type id; the course info call takes its ids as strings.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取培训列表
         * @param page 分页页码
         * @param pageCount 页数
         * @param trainTypeId 类别id
         * @param isRefresh 是否刷新
         */
        public abstract void getEduTrainList(int page, int pageCount, int trainTypeId, boolean isRefresh);

        /**
         * 获取课程详情
         * @param courseId 课程id
         */
        public abstract void getEduTrainCourseInfo(String courseId,String getTrainTypeId);
    }
}
