/*
 * Shows a course passed as the "bean" extra to the user stored at login, and drives signing up.
 * The button calls courseSignUp. The reply's order number picks the next step: with none, the
 * course info is fetched again; otherwise the order is paid through WeChat, and weChatPaySuccess
 * fetches the course info again. getCourseInfoSuccess opens the course videos only once the server
 * returns a sign-up id of at least 1. jumpImprovePersonalData opens the personal-data form when
 * the presenter asks for it.
 */
package com.health.healthGuest.activity.edu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.user.ImprovePersonalDataActivity;
import com.health.healthGuest.contract.edu.CourseIntroductionContract;
import com.health.healthGuest.databinding.ActivityCourseIntroductionBinding;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CreateOrderResultBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.entity.PayParameterBean;
import com.health.healthGuest.presenter.edu.CourseIntroductionPresenter;
import com.health.healthGuest.utils.WeChatPayUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 课程介绍: a course not yet signed up for. A free course signs up at once, a paid one is bought
 * through WeChat pay; once signed up the course's videos open in place of this screen.
 */
public class CourseIntroductionActivity extends BaseActivity<CourseIntroductionContract.View, CourseIntroductionContract.Presenter>
        implements CourseIntroductionContract.View {

    private ActivityCourseIntroductionBinding binding;
    private CourseInfoBean courseInfoBean;
    private LoginBean loginBean;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityCourseIntroductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public CourseIntroductionContract.Presenter createPresenter() {
        return new CourseIntroductionPresenter(this);
    }

    @Override
    public CourseIntroductionContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        courseInfoBean = (CourseInfoBean) getIntent().getSerializableExtra("bean");
        // The login is stored as a JSON string under "userLoginBean" and parsed here with
        // fastjson.
        String loginBeanString = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(loginBeanString)) {
            loginBean = JSONObject.parseObject(loginBeanString).toJavaObject(LoginBean.class);
        }
        // onClick and the callbacks use courseInfoBean and loginBean without checks, so the screen
        // closes here when either is missing.
        if (courseInfoBean == null || loginBean == null) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText("课程介绍");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.signUpLayout.tvBtn.setOnClickListener(this::onClick);

        Glide.with(this)
                .load(StringUtils.isEmptyToNull(courseInfoBean.getLitpic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.big_pic_default)
                .into(binding.ivCourseImage);
        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(courseInfoBean.getName()));
        binding.tvCourseLecturer.setText("主讲人：" + StringUtils.isEmptyToNull(courseInfoBean.getLecturer()));
        // With credit "2" and video_num "8", this shows "2学分/8节".
        binding.tvTime.setText(StringUtils.isEmptyToNull(courseInfoBean.getCredit()) + "学分/" + StringUtils.isEmptyToNull(courseInfoBean.getVideo_num()) + "节");
        binding.tvIntroduce.setText(StringUtils.isEmptyToNull(courseInfoBean.getContent()));
        // A price of zero or less counts as free: 0 shows "免费" with "立即报名", while 19.9 shows
        // "¥19.90" with "立即购买".
        boolean free = courseInfoBean.getPrice() <= 0;
        binding.signUpLayout.tvPrice.setText(free ? "免费" : String.format("¥%.2f", courseInfoBean.getPrice()));
        binding.signUpLayout.tvBtn.setText(free ? "立即报名" : "立即购买");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.tv_btn) {
            // mode 1: WeChat pay, the app's only pay way
            getPresenter().courseSignUp(courseInfoBean.getId(), loginBean.getUserid(), 1);
        }
    }

    @Override
    public void getCourseInfoSuccess(CourseInfoBean bean) {
        // Signed up (free sign-up or paid order): study the videos instead
        if (bean.getSignupId() != null && bean.getSignupId() >= 1) {
            Intent intent = new Intent(this, CourseVideoDetailActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getCourseInfoError(String error) {
    }

    @Override
    public void courseSignUpSuccess(CreateOrderResultBean bean) {
        // No order number: a free course, signed up already
        if (TextUtils.isEmpty(bean.getOrderNo())) {
            // A free sign-up is already recorded, so the info is fetched again and
            // getCourseInfoSuccess moves on to the videos.
            getPresenter().getCourseInfo(courseInfoBean.getId(), loginBean.getUserid());
        } else {
            // A paid course first turns the order number into pay parameters.
            getPresenter().requestWeChatPay(bean.getOrderNo());
        }
    }

    @Override
    public void courseSignUpError(String error) {
    }

    @Override
    public void jumpImprovePersonalData() {
        // This screen is not finished, so the user comes back here after filling in the form.
        startActivity(new Intent(this, ImprovePersonalDataActivity.class));
    }

    @Override
    public void requestWeChatPaySuccess(PayParameterBean data) {
        // Nothing more happens on this screen until weChatPaySuccess is called.
        WeChatPayUtils.pay(this, data);
    }

    @Override
    public void requestWeChatPayError(String error) {
    }

    @Override
    public void weChatPaySuccess() {
        ToastUtil.showShortToast("支付成功");
        // the paid order signs the user up: open the videos once the server says so
        getPresenter().getCourseInfo(courseInfoBean.getId(), loginBean.getUserid());
    }
}
