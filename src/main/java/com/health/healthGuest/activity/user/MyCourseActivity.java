package com.health.healthGuest.activity.user;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.edu.CourseIntroductionActivity;
import com.health.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.health.healthGuest.activity.order.GetCertPayOrderAct;
import com.health.healthGuest.contract.user.MyCourseContract;
import com.health.healthGuest.databinding.ActivityMyCourseBinding;
import com.health.healthGuest.databinding.MyCourseListItemLayoutBinding;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.MyCourseListBean;
import com.health.healthGuest.presenter.user.MyCoursePresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的课程: the user's courses with their progress, paged. A tap opens the course; "领取证书"
 * opens the certificate order.
 */
public class MyCourseActivity extends BaseActivity<MyCourseContract.View, MyCourseContract.Presenter> implements MyCourseContract.View {

    private static final int PAGE_SIZE = 10;
    private ActivityMyCourseBinding binding;
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private int page;
    private String userId;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityMyCourseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MyCourseContract.Presenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    protected MyCourseContract.View createView() {
        return this;
    }

    @Override
    protected void init() {
        binding.topBar.tvTitle.setText(R.string.my_course);
        binding.topBar.tvBack.setOnClickListener(v -> finish());
        userId = AccountUi.login(this).getUserid();
        adapter.register(MyCourseListBean.class, new MultiTypeViewBinder<MyCourseListBean>(this, R.layout.my_course_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, MyCourseListBean bean, int position) {
                MyCourseListItemLayoutBinding itemBinding = MyCourseListItemLayoutBinding.bind(holder.getConvertView());
                itemBinding.tvTitleName.setText(bean.getTitle());
                itemBinding.tvTime.setText(bean.getTime());
                itemBinding.progressBar.setProgress(bean.getProgress());
                itemBinding.progressValue.setText(bean.getProgress() + "%");
                itemBinding.cardView.setOnClickListener(v -> getPresenter().getTrainCourseDetail(bean.getId(), userId));
                itemBinding.tvGetCert.setOnClickListener(v -> startActivity(
                        new Intent(MyCourseActivity.this, GetCertPayOrderAct.class).putExtra("id", bean.getId())));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(layout -> load(1, false));
        binding.smartRefreshLayout.setOnLoadMoreListener(layout -> load(page, false));
        load(1, true);
    }

    private void load(int page, boolean showLoading) {
        this.page = page;
        getPresenter().getMyCourseList(userId, page, PAGE_SIZE, showLoading);
    }

    @Override
    public void getMyCourseListSuccess(Boolean isLast, List<MyCourseListBean> list) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (page == 1) {
            items.clear();
        }
        items.addAll(list);
        page++;
        binding.smartRefreshLayout.setEnableLoadMore(isLast != null && !isLast);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMyCourseListError(String msg) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    // Signed up (signupId >= 1): the course's videos; otherwise its introduction.
    @Override
    public void getCourseInfoSuccess(CourseInfoBean courseInfoBean) {
        Integer signupId = courseInfoBean.getSignupId();
        Class<?> screen = signupId != null && signupId >= 1 ? CourseVideoDetailActivity.class : CourseIntroductionActivity.class;
        startActivity(new Intent(this, screen).putExtra("bean", courseInfoBean));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
