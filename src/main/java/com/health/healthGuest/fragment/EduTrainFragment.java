/*
 * Shows a tab bar of training types, with one EduTrainListFragment page per type id. init reads
 * the title from the arguments and asks the presenter for the type list. getTrainTypeListSuccess
 * then builds the pages in a child-managed adapter and links the pager to the tab layout. onStart
 * sets the toolbar title and adapts the back button to the host activity.
 */
package com.health.healthGuest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.blankj.utilcode.util.BarUtils;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.MainActivity;
import com.health.healthGuest.contract.edu.EduTrainContract;
import com.health.healthGuest.databinding.FragmentEduTrainBinding;
import com.health.healthGuest.entity.TrainTypeBean;
import com.health.healthGuest.presenter.edu.EduTrainPresenter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class EduTrainFragment extends BaseFragment<EduTrainContract.View, EduTrainContract.Presenter> implements EduTrainContract.View, ViewPager.OnPageChangeListener {
    private FragmentEduTrainBinding binding;
    private FmPagerAdapter adapter;
    private String title;

    /**
     * Empty constructor for recreation by the fragment manager; the title then comes only from the
     * arguments.
     */
    public EduTrainFragment() {
    }

    public EduTrainFragment(String title) {
        this.title = title;
        // Kept in the arguments too, so a fragment that the fragment manager recreates keeps it.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentEduTrainBinding.inflate(inflater);
        return binding;
    }

    @Override
    public EduTrainContract.Presenter createPresenter() {
        return new EduTrainPresenter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        this.binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(title));
        // Inside MainActivity the top spacer takes the status bar height and back is hidden; in
        // any other host back is shown and routed to onClick.
        if (getActivity() instanceof MainActivity) {
            binding.topEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));
            this.binding.toolBar.tvBack.setVisibility(View.GONE);
        } else {
            // 显示返回键，点击关闭当前Activity
            this.binding.toolBar.tvBack.setVisibility(View.VISIBLE);
            binding.toolBar.tvBack.setOnClickListener(this::onClick);
        }
    }

    @Override
    public void init() {
        // Reads the title back from the arguments, so a fragment rebuilt with the empty
        // constructor still has it; requireArguments throws if no arguments were set.
        title = requireArguments().getString("title");
        getPresenter().getTrainTypeList();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests run until the fragment is destroyed, while the list pages stop theirs at STOP.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        // Only the back button's id is handled, and it closes the host activity.
        if (v.getId() == R.id.tv_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getTrainTypeListSuccess(List<TrainTypeBean> typeBeanList) {
        // A null list leaves the pager without an adapter; an empty list gives an adapter with no
        // pages.
        if (typeBeanList == null) {
            return;
        }

        // Uses the child fragment manager, so the pages belong to this fragment and not to the
        // activity.
        adapter = new FmPagerAdapter(getContext(), this.getChildFragmentManager());
        for (TrainTypeBean trainTypeBean : typeBeanList) {
            // Each page gets the type's id, which it also stores in its own arguments.
            adapter.addFragment(new EduTrainListFragment(trainTypeBean.getId()), StringUtils.isEmptyToNull(trainTypeBean.getName()));
        }

        // 设置页面切换滑动时长
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(getContext());
        viewPagerScroller.setScrollDuration(500);
        viewPagerScroller.initViewPagerScroll(binding.contentViewpager);
        // 设置viewpager可以预加载fragment页面数量
        binding.contentViewpager.setOffscreenPageLimit(typeBeanList.size());

        binding.contentViewpager.addOnPageChangeListener(this);
        // The tab layout is linked before the adapter is set and follows the pager's adapter
        // change, building one tab per page.
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);
    }

    /**
     * Errors are ignored, and the tab bar stays empty.
     */
    @Override
    public void getTrainTypeListError(String error) {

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

    @Override
    public EduTrainContract.View createView() {
        return this;
    }
}
