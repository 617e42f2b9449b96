/*
 * Shows a tabbed pager of document lists. init asks the presenter for the document types under
 * Cons.chineseMedicalDynamicId, and the presenter answers through getCdmTypeListSuccess or
 * getCdmTypeListError. On success each type becomes one DocumentListFragment page keyed by the
 * type's id, and only then are the pager, tab strip and page listener wired up. A null list or an
 * error closes the screen, so no pager is built without a type list.
 */
package com.health.healthGuest.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.health.healthGuest.R;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.contract.ChineseMedicineDynamicContract;
import com.health.healthGuest.databinding.ActivityChineseMedicineDynamicBinding;
import com.health.healthGuest.entity.DocumentTypeBean;
import com.health.healthGuest.fragment.DocumentListFragment;
import com.health.healthGuest.presenter.ChineseMedicineDynamicPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ChineseMedicineDynamicActivity extends BaseActivity<ChineseMedicineDynamicContract.View, ChineseMedicineDynamicContract.Presenter> implements ChineseMedicineDynamicContract.View, ViewPager.OnPageChangeListener {

    private ActivityChineseMedicineDynamicBinding binding;
    private FmPagerAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field so that init and the callbacks can reach the toolbar,
        // tabs and pager; it is null until this method has run.
        binding = ActivityChineseMedicineDynamicBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ChineseMedicineDynamicContract.Presenter createPresenter() {
        return new ChineseMedicineDynamicPresenter(this);
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.chinese_medicine_dynamic));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        getPresenter().getCdmTypeList(Cons.chineseMedicalDynamicId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end at onStop, so a type list that arrives after
        // the screen stops does not reach the callbacks.
        return this.bindUntilEvent(ActivityEvent.STOP);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getCdmTypeListSuccess(List<DocumentTypeBean> list) {
        if (list == null) {
            finish();
            return;
        }
        // Pages are added one per type, in list order; an empty list gives a pager with no pages.
        adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        for (DocumentTypeBean bean : list) {
            adapter.addFragment(new DocumentListFragment(bean.getId()), StringUtils.isEmptyToNull(bean.getTypename()));
        }
        // The custom scroller is given 500 as its scroll duration and attached to the pager before
        // the pager is configured.
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(this);
        viewPagerScroller.setScrollDuration(500);
        viewPagerScroller.initViewPagerScroll(binding.viewpager);
        // Keeping list.size() pages on each side of the current one keeps every fragment alive
        // once it is created: with 4 types the limit is 4, which is more than the 3 other pages.
        // ViewPager raises any value below 1 to 1.
        binding.viewpager.setOffscreenPageLimit(list.size());
        binding.viewpager.addOnPageChangeListener(this);
        // The tabs are linked to the pager first, and the adapter is attached as the last step.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setAdapter(adapter);

    }

    @Override
    public void getCdmTypeListError(String error) {
        finish();
    }


    @Override
    public ChineseMedicineDynamicContract.View createView() {
        return this;
    }

    /**
     * ViewPager.OnPageChangeListener requires these three callbacks; none of them reacts to page
     * changes here.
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
}
