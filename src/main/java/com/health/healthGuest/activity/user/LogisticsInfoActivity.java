/*
 * Shows the carrier and tracking number of a shipped order, read from the launching intent's
 * extras, under a top bar whose back button closes the screen; the screen has no presenter.
 */
package com.health.healthGuest.activity.user;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.databinding.ActivityLogisticsInfoBinding;

/**
 * 物流信息 of a shipped order: extras "express_name" (carrier) and "express_no" (tracking number).
 */
public class LogisticsInfoActivity extends BaseActivity {

    private ActivityLogisticsInfoBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // BaseActivity calls this in onCreate before init, so binding is already set when init
        // reads it.
        binding = ActivityLogisticsInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null makes BaseActivity skip attaching a view and registering bus
        // subscriptions, so the null from createView is never used.
        return null;
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void init() {
        binding.topBar.tvTitle.setText("物流信息");
        binding.topBar.tvBack.setOnClickListener(v -> finish());
        binding.tvExpressName.setText("快递公司：" + getIntent().getStringExtra("express_name"));
        binding.tvExpressNumber.setText("快递单号：" + getIntent().getStringExtra("express_no"));
    }
}
