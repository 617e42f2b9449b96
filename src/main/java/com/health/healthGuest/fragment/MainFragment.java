/*
 * Builds the home screen: a banner, a search bar, three entry buttons, a two-column grid of
 * recommended courses, an expo list and two news headlines, each filled by its own presenter
 * callback. loadAll fires the four list requests at start and on pull-to-refresh; only the course
 * request may show the loading dialog, and only the course callbacks stop the refresh spinner.
 * Tapping a course checks the saved login, asks the presenter for the course info, and
 * getEduTrainCourseInfoSuccess then opens either the introduction or the video screen. Error
 * callbacks other than the course list's do nothing, so earlier content stays on screen.
 */
package com.health.healthGuest.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.ChineseMedicineDynamicActivity;
import com.health.healthGuest.activity.ChineseMedicineExpoListActivity;
import com.health.healthGuest.activity.DocumentDesActivity;
import com.health.healthGuest.activity.GlobalSearchActivity;
import com.health.healthGuest.activity.edu.CourseIntroductionActivity;
import com.health.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.health.healthGuest.activity.edu.EduTrainActivity;
import com.health.healthGuest.activity.edu.TeacherInheritTrainAct;
import com.health.healthGuest.activity.org.InstituteListActivity;
import com.health.healthGuest.activity.org.VipUnitActivity;
import com.health.healthGuest.activity.user.LoginActivity;
import com.health.healthGuest.adapter.HomeBannerAdapter;
import com.health.healthGuest.contract.MainFragmentContract;
import com.health.healthGuest.databinding.FragmentMainBinding;
import com.health.healthGuest.databinding.HomeEduTrainListItemLayoutBinding;
import com.health.healthGuest.databinding.VipLoginButtonItemLayoutBinding;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.entity.EduTrainListBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.presenter.MainFragmentPresenter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页: banner, entries, recommended courses, expo and news.
 */
public class MainFragment extends BaseFragment<MainFragmentContract.View, MainFragmentContract.Presenter> implements MainFragmentContract.View {

    private FragmentMainBinding binding;
    /**
     * Owned here and given to the adapters, so a clear, an addAll and a notify are how the grid
     * and the expo list change.
     */
    private final Items courseItems = new Items();
    private final Items expoItems = new Items();
    private MultiTypeAdapter courseAdapter;
    private MultiTypeAdapter expoAdapter;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentMainBinding.inflate(inflater);
        return binding;
    }

    @Override
    public MainFragmentContract.Presenter createPresenter() {
        return new MainFragmentPresenter(getContext());
    }

    @Override
    public MainFragmentContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests live until DESTROY, so replies arriving while the fragment is stopped still
        // fill the views.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void init() {
        // The home screen has no paging, only pull-to-refresh.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The 2 s delay is a fallback; the course callbacks close the spinner sooner.
            binding.smartRefreshLayout.finishRefresh(2000);
            loadAll(false);
        });
        binding.mainLayout.searchLayout.getRoot().setOnClickListener(v -> open(GlobalSearchActivity.class));
        // Each entry sets the button label and the screen it opens, through entry().
        entry(binding.mainLayout.vipLoginButtonLayout.vipLoginButton1, getString(R.string.vip_unit), VipUnitActivity.class);
        entry(binding.mainLayout.vipLoginButtonLayout.vipLoginButton2, getString(R.string.institute), InstituteListActivity.class);
        entry(binding.mainLayout.vipLoginButtonLayout.vipLoginButton3, getString(R.string.teacher_inherit_train), TeacherInheritTrainAct.class);

        binding.mainLayout.eduTrainHeader.tvName.setText(getString(R.string.recommend_course));
        // The "more" link opens the full training list rather than loading more here.
        binding.mainLayout.eduTrainHeader.tvButtonMore.setOnClickListener(v -> open(EduTrainActivity.class));
        courseAdapter = new MultiTypeAdapter(courseItems);
        courseAdapter.register(EduTrainListBean.class, new MultiTypeViewBinder<EduTrainListBean>(getContext(), R.layout.home_edu_train_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EduTrainListBean bean, int position) {
                // Binds to the recycled row view on every call, which looks up the views without
                // inflating anything.
                HomeEduTrainListItemLayoutBinding item = HomeEduTrainListItemLayoutBinding.bind(holder.getConvertView());
                item.tvCourseTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
                // Units are appended to the raw values: the credit count gets the credits suffix
                // and the sign-up count the learners suffix.
                item.tvCredits.setText(StringUtils.isEmptyToNull(bean.getCredit()) + "学分");
                item.tvNumberOfLearning.setText(StringUtils.isEmptyToNull(bean.getCountsignup()) + "人学习过");
                loadImage(bean.getLitpic(), item.ivImage);
                // Course taps go through openCourse, which checks the login before any request.
                holder.getConvertView().setOnClickListener(v -> openCourse(bean));
            }
        });
        // Two columns, so four courses fill two rows.
        binding.mainLayout.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.mainLayout.recyclerView.setAdapter(courseAdapter);

        binding.mainLayout.tcmExhibition.title.tvName.setText(getString(R.string.chinese_medicine_expo));
        binding.mainLayout.tcmExhibition.title.tvButtonMore.setOnClickListener(v -> open(ChineseMedicineExpoListActivity.class));
        expoAdapter = new MultiTypeAdapter(expoItems);
        expoAdapter.register(DocumentBean.class, new MultiTypeViewBinder<DocumentBean>(getContext(), R.layout.chinese_medicine_expo_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DocumentBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                loadImage(bean.getLitpic(), (ImageView) holder.getView(R.id.iv_image));
                // Expo rows open the document detail screen with the whole bean.
                holder.getConvertView().setOnClickListener(v -> DocumentDesActivity.open(getContext(), bean));
            }
        });
        binding.mainLayout.tcmExhibition.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mainLayout.tcmExhibition.recyclerView.setAdapter(expoAdapter);

        // The news block opens the full news list, not a single article.
        binding.mainLayout.newsDynamic.llNewsDes.setOnClickListener(v -> open(ChineseMedicineDynamicActivity.class));
        loadAll(true);
    }

    private void loadAll(boolean showLoading) {
        // Only the course request is passed showLoading, so at most one loading dialog appears for
        // the four requests.
        getPresenter().getBannerList(false);
        getPresenter().getRecommendTrainList(showLoading);
        getPresenter().getChineseMedicineExpoList(false);
        getPresenter().getChineseMedicalDynamicList(false);
    }

    private void entry(VipLoginButtonItemLayoutBinding button, String name, Class<?> screen) {
        button.tvButtonName.setText(name);
        button.getRoot().setOnClickListener(v -> open(screen));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
    }

    private void loadImage(String url, ImageView view) {
        // Every image on this screen uses the same placeholder and caches all data on disk.
        Glide.with(this).load(StringUtils.isEmptyToNull(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.big_pic_default).into(view);
    }

    /** Like the course lists: a login is needed first, then the course info decides the screen. */
    private void openCourse(EduTrainListBean bean) {
        // The login is stored as JSON under the "userLoginBean" key; a missing value reads as
        // null.
        String saved = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        // Null or empty counts as logged out: a "not logged in yet" toast, then the login screen,
        // and no course request is sent.
        if (TextUtils.isEmpty(saved)) {
            ToastUtil.showShortToast("你还未登录");
            open(LoginActivity.class);
            return;
        }
        // The saved JSON is mapped to LoginBean only to get the userid for the request.
        LoginBean loginBean = JSONObject.parseObject(saved).toJavaObject(LoginBean.class);
        // The reply arrives in getEduTrainCourseInfoSuccess, which picks the screen.
        getPresenter().getEduTrainCourseInfo(bean.getId(), loginBean.getUserid());
    }

    @Override
    public void getBannerListSuccess(List<DocumentBean> data) {
        // A new adapter is set on each success, so a refresh replaces the banner content entirely.
        binding.mainLayout.banner.setAdapter(new HomeBannerAdapter(getContext(), data));
    }

    @Override
    public void getBannerListError(String error) {
    }

    @Override
    public void getRecommendTrainListSuccess(Boolean pageLast, List<EduTrainListBean> data) {
        // The course callbacks are the only ones that stop the refresh spinner.
        binding.smartRefreshLayout.finishRefresh();
        // Replaces rather than appends, and pageLast is not used, since the home grid shows only
        // one page.
        courseItems.clear();
        courseItems.addAll(data);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRecommendTrainListError(String error) {
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getChineseMedicalExpoListSuccess(Boolean pageLast, List<DocumentBean> data) {
        // Same replace rule as the courses; this callback leaves the spinner alone.
        expoItems.clear();
        expoItems.addAll(data);
        expoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChineseMedicalExpoListError(String error) {
    }

    @Override
    public void getChineseMedicalDynamicListSuccess(List<DocumentBean> data) {
        binding.mainLayout.newsDynamic.tvNewsDes1.setText(data.size() > 0 ? StringUtils.isEmptyToNull(data.get(0).getTitle()) : "");
        binding.mainLayout.newsDynamic.tvNewsDes2.setText(data.size() > 1 ? StringUtils.isEmptyToNull(data.get(1).getTitle()) : "");
    }

    @Override
    public void getChineseMedicalDynamicListError(String error) {
    }

    @Override
    public void getEduTrainCourseInfoSuccess(CourseInfoBean data) {
        // A null or 0 signupId opens the introduction, any other value the video screen; e.g. 0
        // gives CourseIntroductionActivity and 17 gives CourseVideoDetailActivity.
        Integer signupId = data.getSignupId();
        Intent intent = new Intent(getContext(), signupId == null || signupId == 0
                ? CourseIntroductionActivity.class : CourseVideoDetailActivity.class);
        // The whole CourseInfoBean travels under the "bean" extra.
        intent.putExtra("bean", data);
        startActivity(intent);
    }

    @Override
    public void getEduTrainCourseInfoError(String error) {
    }
}
