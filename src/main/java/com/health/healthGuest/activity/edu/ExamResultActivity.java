/*
 * Shows whether an exam attempt passed and sends the user on from there. The attempt arrives as
 * the serializable "bean" extra, and the logged-in user is read as JSON from shared preferences.
 * If either is missing, the screen closes at once. init compares the score with the pass mark,
 * sets the image, message and button text, and asks the presenter for the server's copy of the
 * result. The button then opens the certificate payment screen with the train id after a pass, or
 * the exam again with the signup id after a fail, and closes this screen.
 */
package com.health.healthGuest.activity.edu;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.order.GetCertPayOrderAct;
import com.health.healthGuest.contract.edu.ExamResultContract;
import com.health.healthGuest.databinding.ActivityExamResultBinding;
import com.health.healthGuest.entity.ExamResultBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.presenter.edu.ExamResultPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class ExamResultActivity extends BaseActivity<ExamResultContract.View, ExamResultContract.Presenter>
        implements ExamResultContract.View {

    private ActivityExamResultBinding binding;

    private LoginBean loginBean;

    private ExamResultBean examResultBean;

    /**
     * Set once in init from the score comparison and read by the button handler to choose between
     * the two paths.
     */
    private boolean isPass = false;


    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityExamResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public ExamResultContract.Presenter createPresenter() {
        return new ExamResultPresenter(this);
    }

    @Override
    public void init() {

        examResultBean = (ExamResultBean) getIntent().getSerializableExtra("bean");
        if (examResultBean == null) {
            finish();
            return;
        }

        // The login JSON is parsed with fastjson. If the key is absent or empty, loginBean stays
        // null and the next check closes the screen.
        String userLoginBeanJson = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBeanJson)) {
            JSONObject loginBeanJsonObj = JSONObject.parseObject(userLoginBeanJson);
            loginBean = loginBeanJsonObj.toJavaObject(LoginBean.class);
        }
        if (loginBean == null) {
            finish();
            return;
        }

        binding.topBar.tvTitle.setText("测试结果");

        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.tvBtn.setOnClickListener(this::onClick);


        // The pass mark counts as a pass. For example, a score of 60 against an exam_score of 60
        // passes, and 59 fails.
        if (examResultBean.getScore() >= examResultBean.getExam_score()) {

            isPass = true;
            binding.ivExamResultPic.setImageResource(R.mipmap.pass);
            binding.tvExamResultText.setText("恭喜您，通过测试！");
            binding.tvBtn.setText("领取学分");


        } else {

            isPass = false;
            binding.ivExamResultPic.setImageResource(R.mipmap.unpass);
            binding.tvExamResultText.setText("很遗憾，您的测试未能通过，建议您再次巩固视频知识后进行测试");
            binding.tvBtn.setText("再次测试");

        }

        // Requested only after both the attempt and the user id are known; the reply arrives in
        // getExamResultSuccess.
        getPresenter().getExamResult(examResultBean.getId(), loginBean.getUserid());

    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // RxLifecycle ends the bound stream when the activity reaches STOP, so a reply that
        // arrives later is not delivered here.
        return bindUntilEvent(ActivityEvent.STOP);
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_btn) {

            if (isPass) {
                // A zero train id keeps the user on this screen with a toast and does not finish
                // it.
                if (examResultBean.getTrainid() == 0) {
                    ToastUtil.showShortToast("培训id为空，请到个人中心领取");
                    return;
                }
                Intent intent = new Intent(this, GetCertPayOrderAct.class);
                intent.putExtra("id", examResultBean.getTrainid());
                startActivity(intent);

            } else {

                // Unlike the pass path, a zero signup id closes the screen after the toast.
                if (examResultBean.getSignupid() == 0) {
                    ToastUtil.showShortToast("报名id为空");
                    finish();
                    return;
                }

                Intent intent = new Intent(this, CourseExamActivity.class);
                intent.putExtra("id", examResultBean.getSignupid());
                startActivity(intent);
            }
            // Closes the result screen once the next one is started, so back does not return to
            // it.
            finish();
        }


    }

    @Override
    public void getExamResultError(String msg) {

    }

    @Override
    public void getExamResultSuccess(ExamResultBean bean) {
        if (bean == null) {
            finish();
            return;
        }
        // Later clicks read trainid and signupid from this bean; isPass and the texts chosen in
        // init are left as they were.
        examResultBean = bean;

    }


    @Override
    public ExamResultContract.View createView() {
        return this;
    }
}
