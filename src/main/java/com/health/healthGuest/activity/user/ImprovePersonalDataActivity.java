/*
 * Completes a profile using the form it inherits from ProfileFormActivity, which provides binding,
 * sex and region. This class hides the avatar row and passes the province, city and area loads to
 * its presenter. save checks every field and then commits with the user id of the saved login. A
 * successful commit posts an RxBus event with code 111 and closes the screen.
 */
package com.health.healthGuest.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.contract.ImprovePersonalDataContract;
import com.health.healthGuest.presenter.user.ImprovePersonalDataPresenter;
import com.kw.rxbus.RxBus;

/**
 * 完善个人资料: opened when a course sign-up answers 101. Every field is needed; after a
 * successful save it finishes, so the course screen can sign up again.
 */
public class ImprovePersonalDataActivity extends ProfileFormActivity<ImprovePersonalDataContract.View, ImprovePersonalDataContract.Presenter>
        implements ImprovePersonalDataContract.View {

    @Override
    protected ImprovePersonalDataContract.Presenter createPresenter() {
        return new ImprovePersonalDataPresenter(this);
    }

    @Override
    protected ImprovePersonalDataContract.View createView() {
        return this;
    }

    @Override
    protected void init() {
        super.init();
        binding.toolBar.tvTitle.setText("完善个人资料");
        ((View) binding.ivUserHead.getParent()).setVisibility(View.GONE);
    }

    @Override
    protected void save() {
        String name = binding.etName.getText().toString().trim();
        String unit = binding.etWorkUnit.getText().toString().trim();
        String department = binding.etDepartment.getText().toString().trim();
        // A sex of 0 means none was picked, and a null region[2] means no area was chosen. For
        // example, a name and sex with a blank department still only shows the toast and sends
        // nothing.
        if (TextUtils.isEmpty(name) || sex == 0 || TextUtils.isEmpty(unit) || TextUtils.isEmpty(department) || region[2] == null) {
            ToastUtil.showShortToast("请填写完整的个人资料");
            return;
        }
        // The user id comes from the saved login, and the three region entries are passed in index
        // order.
        getPresenter().commitUserInfo(AccountUi.login(this).getUserid(), name, sex, unit, department, region[0], region[1], region[2]);
    }

    @Override
    protected void loadProvinces() {
        getPresenter().getProvinceList();
    }

    @Override
    protected void loadCities(String provinceCode) {
        getPresenter().getCityList(provinceCode);
    }

    @Override
    protected void loadAreas(String cityCode) {
        getPresenter().getAreaList(cityCode);
    }

    @Override
    public void commitUserInfoSuccess(String name) {
        ToastUtil.showShortToast("保存成功");
        // The event is sent before finish so listeners hear of the saved profile as this screen
        // closes.
        RxBus.getInstance().send(new RxBusUpdateEvent<>(111));
        finish();
    }

    // The presenter toasts its failures itself.
    @Override
    public void commitUserInfoError(String error) {
    }

    @Override
    public void getProvinceListError(String error) {
    }

    @Override
    public void getCityListError(String error) {
    }

    @Override
    public void getAreaListError(String error) {
    }
}
