package com.health.healthGuest.activity.user;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.databinding.ActivityMemberDataBinding;
import com.health.healthGuest.entity.AArea;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.Province;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * The personal-data form (activity_member_data) of MemberDataAct and ImprovePersonalDataActivity:
 * name, sex, work unit, department, and the province, city and area picked from the server's lists.
 */
abstract class ProfileFormActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    protected ActivityMemberDataBinding binding;
    protected int sex;
    /** The chosen province, city and area codes. */
    protected final String[] region = new String[3];
    /** The regions picked so far in the running choice; kept once the area is picked. */
    private final AArea[] picking = new AArea[3];

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityMemberDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        binding.toolBar.tvBack.setOnClickListener(v -> finish());
        binding.saveLayout.tvBtn.setText("保存");
        binding.saveLayout.tvBtn.setOnClickListener(v -> save());
        binding.tvGender.setOnClickListener(v -> AccountUi.pickSex(this, this::showSex));
        binding.tvAreaName.setOnClickListener(v -> loadProvinces());
    }

    protected abstract void save();

    protected abstract void loadProvinces();

    protected abstract void loadCities(String provinceCode);

    protected abstract void loadAreas(String cityCode);

    protected void showSex(int sex) {
        this.sex = sex;
        binding.tvGender.setText(AccountUi.sexName(sex));
    }

    protected void showRegion(String province, String city, String area) {
        binding.tvAreaName.setText(province + " " + city + " " + area);
    }

    public void getProvinceListSuccess(List<Province> list) {
        pick(list, 0);
    }

    public void getCityListSuccess(List<City> list) {
        pick(list, 1);
    }

    public void getAreaListSuccess(List<Area> list) {
        pick(list, 2);
    }

    private void pick(List<? extends AArea> list, int level) {
        AccountUi.pickRegion(this, list, picked -> {
            picking[level] = picked;
            if (level == 0) {
                loadCities(picked.getCode());
            } else if (level == 1) {
                loadAreas(picked.getCode());
            } else {
                for (int i = 0; i < 3; i++) {
                    region[i] = picking[i].getCode();
                }
                showRegion(picking[0].getName(), picking[1].getName(), picked.getName());
            }
        });
    }

    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
