/*
 * Shows one EduTrainFragment, built with the label "继续教育", inside the binding's frame layout,
 * added during init. The activity has no presenter or contract view of its own, and both factory
 * methods return null.
 */
package com.health.healthGuest.activity.edu;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.databinding.ActivityEduTrainBinding;
import com.health.healthGuest.fragment.EduTrainFragment;

public class EduTrainActivity extends BaseActivity {
    private ActivityEduTrainBinding binding;
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityEduTrainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is added and the transaction committed each time init runs.
        transaction.add(binding.frameLayout.getId(),new EduTrainFragment("继续教育"));
        transaction.commit();

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
