package com.health.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.CourseVideoBean;
import com.health.healthGuest.entity.CourseVideoListBean;
import com.health.healthGuest.entity.VideoPlaySignBean;

import java.util.List;

public interface CourseVideoDetailContract {

    interface  View extends BaseView {
        public void getCourseVideoListSuccess(List<CourseVideoListBean> courseVideoListBeanList);
        public void getCourseVideoListError(String error);
        /**
         * The position refers to an entry in the list delivered by getCourseVideoListSuccess.
         */
        public void playVideo(int position);
        public void getVideoPathSuccess(CourseVideoBean courseVideoBean, boolean b);
        public void getVideoPathError(String error);
        public void uploadVideoPlayProgressSuccess();
        /**
         * The id of the signed video comes back alongside the sign result.
         */
        public void signVideoSuccess(VideoPlaySignBean videoPlaySignBean, String courseVideoId, boolean b);
    }

    /**
     * Course id is an int for the list call but a String for progress and sign calls; content id
     * is a long for progress but a String for signing.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取课程视频列表
         * @param courseId 课程id
         * @param isloading isloading
         */
        public abstract void getCourseVideoList(int courseId, String isloading);

        /**
         * 获取视频地址
         * @param courseVideoId 视频ID
         * @param videoName 视频名称
         * @param isCheckPass 审核
         * @param isTryWatch 试看
         */
        public abstract void getVideoPath(String courseVideoId, String videoName, boolean isCheckPass, boolean isTryWatch);

        /**
         * 视频播放记录上传
         * @param videoPlayProgress 播放进度
         * @param courseId 课程Id
         * @param contentId 内容Id
         * @param userName 用户名称
         */
        public abstract void uploadVideoPlayProgress(Integer videoPlayProgress, String courseId, long contentId, String userName);

        /**
         * 视频播放
         * @param courseId 课程id
         * @param studyId 学习记录id
         * @param contentId 内容id
         * @param isPreview 是否为试看
         */
        public abstract void signVideo(String courseId, String studyId, String contentId, boolean isPreview);
    }
}
