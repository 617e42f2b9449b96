/*
 * Title-bar screen that places EnterpriseListFragment in its frame layout and closes on the back
 * button. It has no presenter or view contract, so both factory methods return null.
 */
package com.health.healthGuest.activity.enterprise;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.R;
import com.health.healthGuest.databinding.ActivityEnterpriseListBinding;
import com.health.healthGuest.fragment.EnterpriseListFragment;

public class EnterPriseListAct extends BaseActivity {

    private ActivityEnterpriseListBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityEnterpriseListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {

        binding.toolBar.tvTitle.setText("中医药");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        EnterpriseListFragment fragment = new EnterpriseListFragment();

        // The fragment is added on every init, into the container taken from the binding.
        transaction.add(binding.frameLayout.getId(), fragment);
        transaction.commit();

    }

    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the listing is handled entirely by the hosted fragment.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

}
