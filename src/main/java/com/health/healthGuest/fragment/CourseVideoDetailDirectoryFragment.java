/*
 * Shows a course's videos and, when the course has an exam, a single exam entry, each in its own
 * RecyclerView. The host activity must implement CourseVideoDetailContract.View; it pushes the
 * video list and the current video in through refreshList, and a tap on a video asks it to play
 * that position and moves the highlight there. init builds both lists only after a stored login is
 * found. Videos open only in order, once the previous one has a non-zero status, and tapping the
 * exam entry opens CourseExamActivity with the course's sign-up id.
 */
package com.health.healthGuest.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.edu.CourseExamActivity;
import com.health.healthGuest.contract.edu.CourseVideoDetailContract;
import com.health.healthGuest.contract.edu.CourseVideoDetailDirectoryContract;
import com.health.healthGuest.databinding.FragmentCourseVideoDetailDirectoryBinding;
import com.health.healthGuest.entity.CourseExamItemBean;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CourseVideoListBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.presenter.edu.CourseVideoDetailDirectoryPresenter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CourseVideoDetailDirectoryFragment extends BaseFragment<CourseVideoDetailDirectoryContract.View,CourseVideoDetailDirectoryContract.Presenter> implements CourseVideoDetailDirectoryContract.View {

    private FragmentCourseVideoDetailDirectoryBinding binding;

    private CourseInfoBean courseInfoBean;

    private LoginBean loginBean;

    private Items videoItems;
    private MultiTypeAdapter videoAdapter;

    private Items examItems;
    private MultiTypeAdapter examAdapter;

    /**
     * Set in onAttach and cleared in onDetach, so click handlers check it for null before calling
     * playVideo.
     */
    private CourseVideoDetailContract.View parentView;

    /**
     * Compared by reference in the item binder, so the bean given to refreshList must be the same
     * object as the one in the list for its row to be highlighted.
     */
    private CourseVideoListBean currentVideoBean = null;
    /**
     * Holds the last list given to refreshList; init copies it into videoItems, so a list
     * delivered before the views exist still shows once they are built.
     */
    private List<CourseVideoListBean> videoList;

    public CourseVideoDetailDirectoryFragment(CourseInfoBean courseInfoBean) {
        this.courseInfoBean = courseInfoBean;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host activity; an activity that does not implement
        // CourseVideoDetailContract.View makes this throw ClassCastException.
        this.parentView = (CourseVideoDetailContract.View) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.parentView = null;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentCourseVideoDetailDirectoryBinding.inflate(inflater);
    }

    @Override
    public CourseVideoDetailDirectoryContract.Presenter createPresenter() {
        return new CourseVideoDetailDirectoryPresenter(getContext());
    }

    @Override
    public void init() {
        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(courseInfoBean.getName()));
        // The login is read as JSON from shared preferences under userLoginBean; a missing or
        // empty value leaves loginBean null.
        String loginBeanJson = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        if(!TextUtils.isEmpty(loginBeanJson)){
            loginBean = JSONObject.parseObject(loginBeanJson).toJavaObject(LoginBean.class);
        }
        // Without a login the host activity is closed and init returns before any adapter is
        // built, so videoItems and videoAdapter stay null.
        if(loginBean == null){
            if(getActivity() != null){
                getActivity().finish();
            }
            return;
        }
        videoItems = new Items();
        if(videoList != null){
            videoItems.addAll(videoList);
        }
        videoAdapter = new MultiTypeAdapter(videoItems);
        MultiTypeViewBinder viewBinder = new MultiTypeViewBinder<CourseVideoListBean>(getContext(), R.layout.course_directory_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CourseVideoListBean bean, int position) {
                if(bean == null){
                    return;
                }
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_duration,StringUtils.isEmptyToNull(bean.getDuration()));
                // The tag shows only when status is 0 and paytime is above 0: status 0 with
                // paytime 120 shows it, and status 1 hides it.
                if(bean.getStatus() == 0 && bean.getPaytime() > 0){
                    holder.setVisible(R.id.tv_last_learn_tag,true);
                }else{
                    holder.setVisible(R.id.tv_last_learn_tag,false);
                }
                // Each rebind gives the current video's title one colour resource and every other
                // row another.
                if(currentVideoBean == bean){
                    holder.setTextColor(R.id.tv_title,CourseVideoDetailDirectoryFragment.this.getContext().getColor(R.color.color_52AF69));
                }else{
                    holder.setTextColor(R.id.tv_title,CourseVideoDetailDirectoryFragment.this.getContext().getColor(R.color.color_333333));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // videos must be watched in order: the previous one has to be finished
                        if(position > 0){
                            // Uses the position captured when the row was bound. A tap on row 2
                            // checks row 1, and row 0 skips the check, so the first video is never
                            // blocked by it.
                            CourseVideoListBean lastVideoBean = (CourseVideoListBean)videoItems.get(position - 1);
                            if(lastVideoBean != null){
                                if(lastVideoBean.getStatus() == 0){
                                    ToastUtil.showShortToast("请依次观看学习视频");
                                    return;
                                }
                            }
                        }
                        if(parentView != null){
                            parentView.playVideo(position);
                        }
                        // The new current video is recorded after the host is asked to play it.
                        // The whole list is then redrawn so the old highlight clears and the new
                        // one appears.
                        currentVideoBean = bean;
                        videoAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        videoAdapter.register(CourseVideoListBean.class, viewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(videoAdapter);


        examItems = new Items();
        CourseExamItemBean courseExamItemBean = new CourseExamItemBean();
        // The exam entry carries the course's sign-up id, which the click handler passes to
        // CourseExamActivity as the id extra.
        courseExamItemBean.setId(courseInfoBean.getSignupId());
        courseExamItemBean.setExamTitle(StringUtils.isEmptyToNull(courseInfoBean.getName()) + "考试试题");
        // Only a course whose is_exam equals 1 gets the entry; any other value leaves the exam
        // list empty.
        if(courseInfoBean.getIs_exam() == 1)
            examItems.add(courseExamItemBean);
        examAdapter = new MultiTypeAdapter(examItems);
        MultiTypeViewBinder examBinder = new MultiTypeViewBinder<CourseExamItemBean>(getContext(), R.layout.course_exam_title_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, CourseExamItemBean bean, int position) {
                holder.setText(R.id.tv_exam_title_name,StringUtils.isEmptyToNull(bean.getExamTitle()));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CourseVideoDetailDirectoryFragment.this.getContext(), CourseExamActivity.class);
                        intent.putExtra("id",bean.getId());
                        CourseVideoDetailDirectoryFragment.this.startActivity(intent);
                    }
                });
            }
        };
        examAdapter.register(CourseExamItemBean.class, examBinder);
        binding.examRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.examRecyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.examRecyclerView.setAdapter(examAdapter);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams bound through this fragment are disposed when it reaches STOP, not when it is
        // destroyed.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    public void refreshList(List<CourseVideoListBean> videoList, CourseVideoListBean currentVideoBean) {
        this.currentVideoBean = currentVideoBean;
        this.videoList = videoList;
        // The items and adapter are touched only when the fragment is loaded and resumed.
        // Otherwise only the two fields change, and init reads them when it builds the list.
        if(isLoad() && isResumed()){
            // The list is cleared and refilled rather than replaced, because videoAdapter was
            // built around this same Items object.
            videoItems.clear();
            if(this.videoList != null){
                videoItems.addAll(this.videoList);
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public CourseVideoDetailDirectoryContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {

    }
}
