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
        public void getVideoPathSuccess(CourseVideoBean courseVideoBean, boolean needPlay);
        public void getVideoPathError(String error);
        public void uploadVideoPlayProgressSuccess();
        /**
         * The play id of the signed video comes back alongside the sign result.
         */
        public void signVideoSuccess(VideoPlaySignBean videoPlaySignBean, String playId, boolean isSign);
    }

    /**
     * The list call takes the course id; the progress upload keys on the sign-up id and play id,
     * and signing on the user, video and play ids.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取课程视频列表
         * @param courseId 课程id
         * @param userId 用户id
         */
        public abstract void getCourseVideoList(int courseId, String userId);

        /**
         * 获取视频地址
         * @param userId 用户ID
         * @param trainVideoId 视频ID
         * @param needPlay 取到后是否播放
         * @param showLoading 是否显示加载框
         */
        public abstract void getVideoPath(String userId, String trainVideoId, boolean needPlay, boolean showLoading);

        /**
         * 视频播放记录上传
         * @param signupId 报名Id
         * @param playId 播放Id
         * @param playTime 播放进度(秒)
         * @param userId 用户Id
         */
        public abstract void uploadVideoPlayProgress(Integer signupId, String playId, long playTime, String userId);

        /**
         * 视频签到
         * @param userId 用户id
         * @param videoId 视频id
         * @param playId 播放id
         * @param isSign 是否签到成功
         */
        public abstract void signVideo(String userId, String videoId, String playId, boolean isSign);
    }
}
