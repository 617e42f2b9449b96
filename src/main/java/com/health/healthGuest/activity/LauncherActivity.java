/*
 * Splash screen: once its layout is inflated it posts a delayed task on the root view that opens
 * MainActivity and finishes itself, so back from the main screen does not return here. No
 * presenter call is made from this class.
 */
package com.health.healthGuest.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.health.healthGuest.contract.LauncherContract;
import com.health.healthGuest.databinding.ActivityLauncherBinding;
import com.health.healthGuest.presenter.LauncherPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 启动页: shows the splash, then opens the main screen. No login is needed first.
 */
public class LauncherActivity extends BaseActivity<LauncherContract.View, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Delay in milliseconds before the main screen opens (1.5 s).
     */
    private static final long SPLASH_MILLIS = 1500;

    private ActivityLauncherBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public LauncherContract.Presenter createPresenter() {
        return new LauncherPresenter(this);
    }

    @Override
    public LauncherContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // The posted task runs on the main thread after the delay; nothing here removes it, so the
        // isFinishing check guards it instead.
        binding.getRoot().postDelayed(() -> {
            // If the user left during the delay, the activity is finishing and MainActivity is not
            // started.
            if (!isFinishing()) {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        }, SPLASH_MILLIS);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
