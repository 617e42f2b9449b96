/*
 * Shows one training type's courses as a paged, pull-to-refresh list and routes a tapped course by
 * login and sign-up state. init reads the type id, wires the refresh layout, row binder and scroll
 * listener, and requests page 1. The list callbacks share page, noMoreData and items with the
 * request helpers in a refresh-then-append cycle. A tap needs loginBean, which onResume loads from
 * shared preferences. Without it the user goes to login; with it the course info is requested, and
 * getEduTrainCourseInfoSuccess picks the introduction or video screen by signupId.
 */
package com.health.healthGuest.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.MainActivity;
import com.health.healthGuest.activity.edu.CourseIntroductionActivity;
import com.health.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.health.healthGuest.activity.user.LoginActivity;
import com.health.healthGuest.contract.edu.EduTrainListContract;
import com.health.healthGuest.databinding.FragmentEduTrainListBinding;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.EduTrainListBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.presenter.edu.EduTrainListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class EduTrainListFragment extends BaseFragment<EduTrainListContract.View, EduTrainListContract.Presenter> implements EduTrainListContract.View {
    private FragmentEduTrainListBinding binding;

    private int trainTypeId;
    /**
     * Next page to request; a refresh resets it to 1, and every successful response advances it by
     * one.
     */
    private int page = 1;
    private int pageSize = 10;
    private MultiTypeAdapter adapter;
    private Items items;
    private boolean noMoreData = false;
    /**
     * Signed-in user read from shared preferences; null means not logged in, and a course tap then
     * leads to the login screen.
     */
    private LoginBean loginBean;

    /**
     * Empty constructor for recreation by the fragment manager; init then takes trainTypeId from
     * the arguments.
     */
    public EduTrainListFragment() {
    }

    public EduTrainListFragment(int trainTypeId) {
        this.trainTypeId = trainTypeId;
        // Kept in the arguments too, so a page that the fragment manager recreates keeps its type.
        Bundle arguments = new Bundle();
        arguments.putInt("trainTypeId", trainTypeId);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentEduTrainListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public EduTrainListContract.Presenter createPresenter() {
        return new EduTrainListPresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login stored while the login screen was open is picked up on
        // return.
        initReadUserData();
    }

    private void initReadUserData() {
        // Once a login is loaded it is kept, and storage is not read again.
        if (this.loginBean != null) {
            return;
        }

        // A missing key gives null, and an empty string is treated the same; both leave loginBean
        // null.
        String loginBeanString = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);

        if (!TextUtils.isEmpty(loginBeanString)) {
            // 解析保存的登录信息
            JSONObject jsonObject = JSONObject.parseObject(loginBeanString);
            // The stored JSON is mapped onto LoginBean with fastjson.
            this.loginBean = jsonObject.toJavaObject(LoginBean.class);
        }
    }

    @Override
    public void init() {
        // Overwrites the field with the argument value that the id constructor also stored;
        // requireArguments throws if no arguments were set.
        trainTypeId = requireArguments().getInt("trainTypeId");
        // Load-more stays off until a response says that more pages exist.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner ends after 2 s at the latest; the response callbacks end it sooner.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.finishLoadMore(2000);
                loadMoreData();
            }
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder<EduTrainListBean> multiTypeViewBinder = new MultiTypeViewBinder<EduTrainListBean>(getContext(), R.layout.edu_train_list_item_layout) {
            @Override
            protected void convert(ViewHolder viewHolder, final EduTrainListBean bean, int position) {
                viewHolder.setText(R.id.tv_course_title, StringUtils.isEmptyToNull(bean.getName()));
                // Lecturer, credits and lesson count are joined with fixed labels, and the level
                // text is cleared on every bind so a recycled row shows none.
                viewHolder.setText(R.id.tv_speaker_name, "主讲人：" + StringUtils.isEmptyToNull(bean.getLecturer()));
                viewHolder.setText(R.id.tv_doctor_level_name, "");
                viewHolder.setText(R.id.tv_credits, StringUtils.isEmptyToNull(bean.getCredit()) + "学分/" + StringUtils.isEmptyToNull(bean.getVideo_num()) + "节");
                viewHolder.setText(R.id.tv_number_of_learning, StringUtils.isEmptyToNull(bean.getCountsignup() + "人学习过"));

                Glide.with(EduTrainListFragment.this.getContext())
                        .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) viewHolder.getView(R.id.iv_image));

                // The listener is set on every bind, so a recycled row acts on the bean it now
                // shows.
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 检测是否登录
                        if (EduTrainListFragment.this.loginBean == null) {
                            // Without a login the tap shows a toast and opens LoginActivity
                            // instead of loading the course.
                            ToastUtil.showShortToast("你还未登录");
                            Intent intent = new Intent(EduTrainListFragment.this.getContext(), LoginActivity.class);
                            EduTrainListFragment.this.startActivity(intent);
                            // The main screen stays; a training screen of its own closes
                            if (EduTrainListFragment.this.getActivity() != null && !(EduTrainListFragment.this.getActivity() instanceof MainActivity)) {
                                EduTrainListFragment.this.getActivity().finish();
                            }
                            return;
                        }

                        // With a login, asks for the course together with this user's id; the
                        // reply arrives in getEduTrainCourseInfoSuccess.
                        EduTrainListFragment.this.getPresenter().getEduTrainCourseInfo(bean.getId(), EduTrainListFragment.this.loginBean.getUserid());
                    }
                });
            }
        };
        adapter.register(EduTrainListBean.class, multiTypeViewBinder);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, being able to scroll up but not down means the bottom
                    // is reached; the toast shows only when noMoreData is set.
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {

                        if (EduTrainListFragment.this.noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The first load passes the loading flag on, while pull-to-refresh passes it off.
        refreshData(true);
    }

    private void refreshData(boolean loading) {
        // Resetting to 1 makes the success callback clear the old rows.
        this.page = 1;
        getPresenter().getEduTrainList(this.page, this.pageSize, this.trainTypeId, loading);
    }

    private void loadMoreData() {
        // Asks for the current value of page, which the last success already moved past the page
        // it received.
        getPresenter().getEduTrainList(this.page, this.pageSize, this.trainTypeId, false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are disposed when the fragment stops.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getEduTrainListError(String error) {
        // On error only the spinners stop; page stays, so the next load-more repeats the same
        // page.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getEduTrainListSuccess(Boolean noMore, List<EduTrainListBean> beanList) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();

        // A null flag counts as no more data and disables load-more.
        noMoreData = noMore == null ? true : noMore;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // Example: refresh sets page 1, the reply clears and fills the list, and page becomes 2;
        // load-more asks for 2 and leaves 3. page advances even when beanList is null.
        if (page == 1) {
            items.clear();
        }
        page++;
        if (beanList != null) {
            items.addAll(beanList);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEduTrainCourseInfoSuccess(CourseInfoBean courseInfoBean) {
        Intent intent;
        // 检测用户是否报名(空或0:未报名, >=1:已报名)
        Integer signupId = courseInfoBean.getSignupId();
        // Null or 0 opens the introduction and 1 or more opens the video screen, each with the
        // whole CourseInfoBean as the "bean" extra; a negative id starts neither.
        if (signupId == null || signupId == 0) {
            // 跳转到课程详情介绍页面
            intent = new Intent(getContext(), CourseIntroductionActivity.class);
            intent.putExtra("bean", courseInfoBean);
            startActivity(intent);
        } else if (signupId >= 1) {
            // 跳转到课程详情视频播放页面
            intent = new Intent(getContext(), CourseVideoDetailActivity.class);
            intent.putExtra("bean", courseInfoBean);
            startActivity(intent);
        }
    }

    @Override
    public void getEduTrainCourseInfoError(String error) {

    }

    @Override
    public EduTrainListContract.View createView() {
        return this;
    }
}
