package com.health.healthGuest.activity.edu;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.R;
import com.health.healthGuest.databinding.ActivityTeacherInhearitTrainBinding;
import com.health.healthGuest.fragment.EduTrainListFragment;

/**
 * Hosts EduTrainListFragment, built with train type id 7, in the frame layout. There is no
 * presenter or view contract, so both factory methods return null.
 */
public class TeacherInheritTrainAct extends BaseActivity {

    private ActivityTeacherInhearitTrainBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityTeacherInhearitTrainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {

        binding.toolBar.tvTitle.setText("师承培训");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 7: the train type id of 师承培训
        EduTrainListFragment fragment = new EduTrainListFragment(7);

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
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

}
