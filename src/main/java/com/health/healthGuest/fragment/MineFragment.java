/*
 * Shows the personal-centre tab: a header with the user's avatar and name, plus course, order and
 * settings rows. The header is filled from a login saved as JSON in shared preferences. onResume
 * re-reads that login, and the first time a user appears it asks the presenter for fresh user
 * info. getUserInfoSuccess merges the reply into the login, saves it through LoginUtils and
 * redraws the header. Click handlers branch on whether a login is present: without one, the
 * avatar, header, course and order rows open the login screen.
 */
package com.health.healthGuest.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.user.LoginActivity;
import com.health.healthGuest.activity.user.MemberDataAct;
import com.health.healthGuest.activity.user.MyCourseActivity;
import com.health.healthGuest.activity.user.MyOrderActivity;
import com.health.healthGuest.activity.user.SettingActivity;
import com.health.healthGuest.contract.MineContract;
import com.health.healthGuest.databinding.FragmentMineBinding;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.entity.UserBean;
import com.health.healthGuest.presenter.user.MinePresenter;
import com.health.healthGuest.utils.LoginUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class MineFragment extends BaseFragment<MineContract.View, MineContract.Presenter> implements MineContract.View {

    /**
     * Set in getViewBinding; the other methods that touch views read it, so it has to be inflated
     * before onStart, init or any header refresh.
     */
    private FragmentMineBinding binding;
    /**
     * Null means logged out. Every click handler and each user-info request branch on it, and
     * initReadUserData replaces it from storage each time it runs.
     */
    private LoginBean loginBean;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentMineBinding.inflate(inflater);
        return binding;
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    public MineContract.Presenter createPresenter() {
        return new MinePresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved login is read again on every resume (a login or logout elsewhere shows here);
        // the network request runs only when a user appears; refreshUserInfo covers later changes.
        boolean hadUser = loginBean != null;
        initReadUserData();
        // On a first resume with a saved login, hadUser is false and loginBean is now set, so one
        // request goes out. On the next resume hadUser is true, so no request is made.
        if (!hadUser && loginBean != null) {
            getPresenter().getUserInfo(loginBean.getUserid(), false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the top spacer to the status-bar height so the toolbar sits below the status bar;
        // it is reapplied on every start.
        binding.topEmptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));
    }

    private void initReadUserData() {
        // The login is stored as a JSON string; an empty or absent value (logged out) clears loginBean.
        String userLoginBeanStr = SharedPreferencesUtils.getStringValue(getContext(), "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBeanStr)) {
            JSONObject jsonObject = JSONObject.parseObject(userLoginBeanStr);
            this.loginBean = jsonObject.toJavaObject(LoginBean.class);
        } else {
            this.loginBean = null;
        }
        refreshUserUI();
    }

    private void refreshUserUI() {
        if (loginBean != null) {
            // The default avatar shows while the picture loads, and is also the placeholder when
            // the URL is empty.
            Glide.with(getContext()).load(loginBean.getHeadimgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.avatar_default).into(binding.mineBaseInfo.userHead);
            String userName = loginBean.getReal_name();
            // An empty real name falls back to a fixed prompt asking the user to set a name, so
            // the header never shows a blank.
            if (TextUtils.isEmpty(userName)) {
                userName = "您还未设置用户名";
            }
            binding.mineBaseInfo.tvName.setText(userName);
        } else {
            // Logging out resets both avatar and name, so a previous user's details do not stay
            // visible.
            binding.mineBaseInfo.userHead.setImageResource(R.mipmap.avatar_default);
            binding.mineBaseInfo.tvName.setText("点击登录");
        }
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("个人中心");
        binding.toolBar.tvBack.setVisibility(View.GONE);

        binding.mineCourse.ivIcon.setImageResource(R.mipmap.menu_kc);
        binding.mineOrder.ivIcon.setImageResource(R.mipmap.menu_dd);
        binding.setting.ivIcon.setImageResource(R.mipmap.menu_sz);

        binding.mineCourse.tvName.setText(getString(R.string.my_course));
        binding.mineOrder.tvName.setText(getString(R.string.order));
        binding.setting.tvName.setText(getString(R.string.setting));

        // The avatar is routed through onClick by its id. The rest of the header block has its own
        // listener below, which chooses between login and member data.
        binding.mineBaseInfo.userHead.setOnClickListener(this::onClick);
        binding.mineBaseInfo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MemberDataAct.class));
                }
            }
        });

        // Course and order both require a login and send a logged-out user to the login screen.
        // Settings opens without one.
        binding.mineCourse.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyCourseActivity.class));
            }
        });

        binding.mineOrder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginBean == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyOrderActivity.class));
            }
        });

        binding.setting.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests live until the fragment is destroyed, so a reply that arrives while the
        // fragment is stopped still reaches getUserInfoSuccess.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the avatar id is handled here; clicks from any other view fall through with no
        // action.
        if (id == R.id.user_head) {
            if (loginBean == null) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else if (!TextUtils.isEmpty(loginBean.getHeadimgurl())) {
                ArrayList<String> picList = new ArrayList<>();
                picList.add(loginBean.getHeadimgurl());
                ImagePreviewActivity.startActivity(getContext(), picList, 0);
            } else {
                startActivity(new Intent(getContext(), MemberDataAct.class));
            }
        }
    }

    @Override
    public void refreshUserInfo() {
        // Re-reads the saved login first, so the request uses the user id currently stored; none
        // (logged out) asks nothing.
        initReadUserData();
        if (loginBean != null) {
            getPresenter().getUserInfo(loginBean.getUserid(), false);
        }
    }

    @Override
    public void getUserInfoSuccess(UserBean userBean) {
        // A null result, or a logout meanwhile, leaves the current header and saved login untouched.
        if (userBean == null || loginBean == null) {
            return;
        }
        // UserBean's name fills real_name. Saving afterwards means the next initReadUserData reads
        // the merged values rather than the older login.
        loginBean.setHeadimgurl(userBean.getHeadimgurl());
        loginBean.setPhone(userBean.getPhone());
        loginBean.setReal_name(userBean.getName());
        LoginUtils.saveLogin(getContext(), loginBean);
        refreshUserUI();
    }
}
