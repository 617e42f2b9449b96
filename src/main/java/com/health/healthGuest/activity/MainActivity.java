/*
 * Hosts three pages in a ViewPager kept in step with a bottom navigation: a swipe selects the
 * matching item, a tap jumps to the matching page without animation. NAV_ITEMS maps page position
 * to item id in the order the fragments are added in init. logOut clears the login through
 * LogoutUtils and returns to the first page.
 */
package com.health.healthGuest.activity;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.MainContract;
import com.health.healthGuest.databinding.ActivityMainBinding;
import com.health.healthGuest.fragment.EduTrainFragment;
import com.health.healthGuest.fragment.MainFragment;
import com.health.healthGuest.fragment.MineFragment;
import com.health.healthGuest.presenter.MainPresenter;
import com.health.healthGuest.utils.LogoutUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 主页: the home, training and mine pages behind the bottom navigation.
 */
public class MainActivity extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View {

    /**
     * Index i is the page position; this order must match the addFragment calls in init, or swipes
     * and taps select the wrong pair.
     */
    private static final int[] NAV_ITEMS = {R.id.nav_home, R.id.nav_train, R.id.nav_mine};

    private ActivityMainBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public MainContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        FmPagerAdapter adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new MainFragment(), getString(R.string.home));
        adapter.addFragment(new EduTrainFragment(getString(R.string.edu_train)), getString(R.string.edu_train));
        adapter.addFragment(new MineFragment(), getString(R.string.mine));
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not rebuild their fragments.
        binding.mainViewpager.setOffscreenPageLimit(NAV_ITEMS.length);
        binding.mainViewpager.setAdapter(adapter);
        binding.mainViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the item also fires the item listener below, which then asks for the
                // page that is already current.
                binding.navigation.setSelectedItemId(NAV_ITEMS[position]);
            }
        });
        binding.navigation.setOnNavigationItemSelectedListener(item -> {
            for (int i = 0; i < NAV_ITEMS.length; i++) {
                if (NAV_ITEMS[i] == item.getItemId()) {
                    // false switches pages without the slide animation.
                    binding.mainViewpager.setCurrentItem(i, false);
                }
            }
            // Returning true lets the tapped item show as selected.
            return true;
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /** Bus event 110: the login is cleared and the pages show the logged-out state. */
    @Override
    public void logOut() {
        LogoutUtils.logout(this);
        // Page 0 is shown without animation; the page listener then selects the home item.
        binding.mainViewpager.setCurrentItem(0, false);
    }
}
