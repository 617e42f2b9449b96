/*
 * Hosts a hospital list filtered by a type read from the launching intent. init sets the title
 * from getTitleName(type) and adds a HospitalListFragment built with the same type into the frame
 * layout. No presenter or view contract is used, so both factory methods return null.
 */
package com.health.healthGuest.activity.hospital;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.R;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.databinding.ActivityHospitalListBinding;
import com.health.healthGuest.fragment.HospitalListFragment;

public class HospitalListAct extends BaseActivity {
    private ActivityHospitalListBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityHospitalListBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void init() {
        // Without an intent there is no type to show, so the screen closes at once.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing "type" extra defaults to all hospitals.
        int type = intent.getIntExtra("type", Cons.hospital_tcm_all);
        binding.toolBar.tvTitle.setText(getTitleName(type));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment receives the type directly, and each run of init adds a new instance to the
        // frame.
        ft.add(binding.frameLayout.getId(), new HospitalListFragment(type));
        ft.commit();
    }

    /**
     * The title of a hospital type (Cons.hospital_*), also the hospital list's level filter names.
     */
    public static String getTitleName(int type) {
        // Only the three listed constants get their own title. Cons.hospital_tcm_all or any
        // unknown value falls to the default.
        switch (type) {
            case Cons.hospital_public:
                return "公立医院";
            case Cons.hospital_cm:
                return "中医院";
            case Cons.hospital_clinic:
                return "中医馆";
            default:
                return "全部医疗机构";
        }
    }
}
