/*
 * Shows an album of image strings from the "albums" extra in an OrganizationPicsGridFragment,
 * titled according to the "type" extra. A missing type closes the screen silently, and an absent
 * or empty list closes it with a toast. Otherwise the list is handed to the fragment in a Bundle
 * under the same "albums" key.
 */
package com.health.healthGuest.activity.org;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.R;
import com.health.healthGuest.databinding.ActivityOrganizationPicsBinding;
import com.health.healthGuest.fragment.OrganizationPicsGridFragment;

import java.util.ArrayList;

public class OrganizationPicsAct extends BaseActivity {

    private ActivityOrganizationPicsBinding binding;
    private OrganizationPicsGridFragment fragment;
    private int type = 0;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityOrganizationPicsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {
        ArrayList<String> albums = getIntent().getStringArrayListExtra("albums");
        // -1 marks a missing extra, since getIntExtra returns the default only when the key is
        // absent.
        type = getIntent().getIntExtra("type", -1);//type 0:企业相册 type 1:学会相册
        if (type == -1) {
            finish();
            return;
        }
        if (albums == null || albums.size() == 0) {
            ToastUtil.showShortToast("相册为空");
            finish();
            return;
        }

        // Only 0 and 1 set a title; any other type keeps whatever title the layout already has.
        if (type == 0) {
            binding.topBar.tvTitle.setText(getString(R.string.enterprise_album));
        } else if (type == 1) {
            binding.topBar.tvTitle.setText("学会相册");
        }
        binding.topBar.tvBack.setOnClickListener(this::onClick);


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fragment = new OrganizationPicsGridFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("albums", albums);
        fragment.setArguments(bundle);
        ft.add(R.id.frame_layout, fragment, "企业相册");
        ft.commit();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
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
