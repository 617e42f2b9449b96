/*
 * Shows one hospital's pictures in two tabs, each a grid fragment held in a pager. init builds
 * both fragments and the pager, then asks the presenter for the pictures of the hospital id from
 * the intent. The presenter answers through getHospitalPicsListSuccess, which hands each list to
 * its tab's fragment. The fragment fields must be set before the request, since the callback
 * writes to them.
 */
package com.health.healthGuest.activity.hospital;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.widget.ViewPagerScroller;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.hospital.HospitalPicsContract;
import com.health.healthGuest.databinding.ActivityHospitalPicsBinding;
import com.health.healthGuest.entity.PicBean;
import com.health.healthGuest.fragment.OrganizationPicsGridFragment;
import com.health.healthGuest.presenter.hospital.HospitalPicsPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 机构图片列表
 */
public class HospitalPicsActivity extends BaseActivity<HospitalPicsContract.View, HospitalPicsContract.Presenter> implements HospitalPicsContract.View, ViewPager.OnPageChangeListener {
    private ActivityHospitalPicsBinding binding;

    private OrganizationPicsGridFragment environmentPicFragment;
    private OrganizationPicsGridFragment honorPicFragment;
    private FmPagerAdapter adapter;

    private String hospitalId;

    /**
     * Starts this screen, passing the id under the "id" extra that init reads back.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, HospitalPicsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityHospitalPicsBinding.inflate(getLayoutInflater());
    }

    @Override
    public HospitalPicsContract.Presenter createPresenter() {
        return new HospitalPicsPresenter(this);
    }

    @Override
    public void init() {
        // A missing or empty id leaves nothing to load, so the screen closes before any view
        // setup.
        hospitalId = getIntent().getStringExtra("id");
        if(TextUtils.isEmpty(hospitalId)){
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText(getString(R.string.hospital_pics));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        environmentPicFragment = new OrganizationPicsGridFragment();
        // The order of adding fixes the tab order: environment first, honors second.
        adapter.addFragment(environmentPicFragment, getString(R.string.env_eq));
        honorPicFragment = new OrganizationPicsGridFragment();
        adapter.addFragment(honorPicFragment, getString(R.string.honor_qua));

        ViewPagerScroller scroller = new ViewPagerScroller(this);
        // Page changes animate over 500 milliseconds instead of the pager's default speed.
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);
        // With two pages, a limit of 2 keeps both fragments alive whichever tab is shown.
        binding.contentViewpager.setOffscreenPageLimit(2);

        binding.contentViewpager.addOnPageChangeListener(this);
        // The tab layout is linked before the adapter is set, and it picks up the adapter once
        // setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);

        getPresenter().getHospitalPicsList(hospitalId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    /**
     * Page events are registered, but no callback acts on them.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getHospitalPicsListSuccess(List<PicBean> environmentList, List<PicBean> honorList) {
        // A null list leaves that tab unchanged, while an empty list is still passed on.
        if(environmentList != null){
            environmentPicFragment.refreshList(environmentList);
        }
        if(honorList!= null){
            honorPicFragment.refreshList(honorList);
        }
    }

    @Override
    public HospitalPicsContract.View createView() {
        return this;
    }

    @Override
    public void getHospitalPicsListError(String error) {

    }
}
