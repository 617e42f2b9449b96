/*
 * Shows two tabbed pages, a hospital list and an enterprise list, in a ViewPager whose tabs take
 * their titles from the FmPagerAdapter. The back button finishes the screen, and the page change
 * callbacks are left empty.
 */
package com.health.healthGuest.activity.org;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.widget.ViewPagerScroller;
import com.health.healthGuest.R;
import com.health.healthGuest.databinding.ActivityVipUnitBinding;
import com.health.healthGuest.fragment.EnterpriseListFragment;
import com.health.healthGuest.fragment.HospitalListFragment;

public class VipUnitActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityVipUnitBinding binding;
    private FmPagerAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityVipUnitBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.vip_unit));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new HospitalListFragment(), "医疗机构");
        adapter.addFragment(new EnterpriseListFragment(), getString(R.string.enterprise));

        // Sets page switches to a 500 ms scroll animation through the ViewPagerScroller.
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);
        // A limit of 2 keeps both fragments alive once they are created, so switching tabs does
        // not rebuild a list.
        binding.contentViewpager.setOffscreenPageLimit(2);
        binding.contentViewpager.addOnPageChangeListener(this);
        // The TabLayout is linked before the adapter is set and builds its tabs from the adapter's
        // titles once the adapter arrives.
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);

    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }
}
