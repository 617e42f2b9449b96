/*
 * Fills a course's introduction view from the CourseInfoBean given to the constructor: title,
 * video count, credit, remark, lecturer, lecturer introduction and content. It has no presenter or
 * view contract, since both factory methods return null. refreshLecturerInfo lets a caller later
 * overwrite just the two lecturer lines.
 */
package com.health.healthGuest.fragment;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseFragment;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.StringUtils;
import com.health.healthGuest.databinding.FragmentCourseVideoDetailIntroductionBinding;
import com.health.healthGuest.entity.CourseInfoBean;

public class CourseVideoDetailIntroductionFragment extends BaseFragment {

    private FragmentCourseVideoDetailIntroductionBinding binding;

    private CourseInfoBean courseInfoBean;

    public CourseVideoDetailIntroductionFragment(CourseInfoBean courseInfoBean) {
        this.courseInfoBean = courseInfoBean;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentCourseVideoDetailIntroductionBinding.inflate(inflater);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        refreshUI();
    }

    private void refreshUI() {
        // A null course leaves every text view with its inflated content.
        if(courseInfoBean == null){
            return;
        }
        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(courseInfoBean.getName()));
        // Each value is wrapped in fixed label text before display, so the count and credit appear
        // inside a phrase rather than alone.
        binding.tvCourseVideoCount.setText("课程视频共" + StringUtils.isEmptyToNull(courseInfoBean.getVideo_num()) + "个");
        binding.tvCourseScore.setText("学分：" + StringUtils.isEmptyToNull(courseInfoBean.getCredit()) + "分");
        binding.tvCourseAttention.setText("注意：" + StringUtils.isEmptyToNull(courseInfoBean.getRemark()));
        binding.tvCourseLecturer.setText("主讲老师："+ StringUtils.isEmptyToNull(courseInfoBean.getLecturer()));
        binding.tvCourseLecturerIntroduction.setText("讲师简介："+ StringUtils.isEmptyToNull(courseInfoBean.getLecturerintro()));
        binding.tvCourseIntroduction.setText(StringUtils.isEmptyToNull(courseInfoBean.getContent()));
    }

    /**
     * Writes to binding with no null check, so call it only after getViewBinding has run. Its
     * label prefixes match those set in refreshUI.
     */
    public void refreshLecturerInfo(String lecturer,String lecturerintro){
        binding.tvCourseLecturer.setText("主讲老师："+ StringUtils.isEmptyToNull(lecturer));
        binding.tvCourseLecturerIntroduction.setText("讲师简介："+ StringUtils.isEmptyToNull(lecturerintro));
    }
}
