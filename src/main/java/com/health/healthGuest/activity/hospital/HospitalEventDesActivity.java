/*
 * Shows one event, chosen by the "id" extra. init starts getEventDetail; on success the title and
 * time go into the header text and the body goes into the WebView after HtmlUtil.JoinHeader.
 * Errors are shown as a toast.
 */
package com.health.healthGuest.activity.hospital;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.hospital.HospitalEventDesContract;
import com.health.healthGuest.databinding.ActivityDocumentDesBinding;
import com.health.healthGuest.entity.OrgEventBean;
import com.health.healthGuest.presenter.hospital.HospitalEventDesPresenter;
import com.health.healthGuest.utils.HtmlUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * Event detail (extra "id", the article id): title, date and the HTML body.
 */
public class HospitalEventDesActivity extends BaseActivity<HospitalEventDesContract.View, HospitalEventDesContract.Presenter> implements HospitalEventDesContract.View {
    private ActivityDocumentDesBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityDocumentDesBinding.inflate(getLayoutInflater());
    }

    @Override
    public HospitalEventDesContract.Presenter createPresenter() {
        return new HospitalEventDesPresenter(this);
    }

    @Override
    public HospitalEventDesContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        String id = getIntent().getStringExtra("id");
        // A missing or empty id closes the screen before any request is made.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText("活动详情");
        binding.toolBar.tvBack.setOnClickListener(this);
        getPresenter().getEventDetail(id);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getEventDetailSuccess(OrgEventBean bean) {
        // Title and time are shown on two lines of one TextView.
        binding.tvDocumentTitle.setText(StringUtils.isEmptyToNull(bean.getTitle()) + "\n" + StringUtils.isEmptyToNull(bean.getTime()));
        // The base URL is null, so relative links in the body have nothing to resolve against; the
        // text is loaded as UTF-8 HTML.
        binding.webView.loadDataWithBaseURL(null, HtmlUtil.JoinHeader(StringUtils.isEmptyToNull(bean.getBody())), "text/html", "UTF-8", null);
    }

    @Override
    public void getEventDetailError(String error) {
        // The presenter's message is shown as given, and the page stays empty.
        ToastUtil.showShortToast(error);
    }
}
