/*
 * Loads the logged-in user's profile through the presenter into the form, lets the user pick a new
 * avatar from the camera or the album, and on save sends the edited fields with the uploaded
 * avatar URL. Presenter callbacks drive the flow: pictureResult starts the upload,
 * uploadPhotoSuccess stores the returned URL, and save later reads it. The binding and the sex and
 * region fields are inherited from ProfileFormActivity, whose province, city and area loading
 * hooks are routed to the presenter here.
 */
package com.health.healthGuest.activity.user;

import android.app.Dialog;
import android.view.View;

import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.user.MemberDataContract;
import com.health.healthGuest.databinding.PopupOpenAlbumBinding;
import com.health.healthGuest.entity.UploadImageBean;
import com.health.healthGuest.entity.UserBean;
import com.health.healthGuest.presenter.user.MemberDataPresenter;
import com.kw.rxbus.RxBus;

/**
 * 个人资料: the user's data, avatar from the camera or the album (uploaded at once), saved
 * together; the Mine tab refreshes through bus event 111.
 */
public class MemberDataAct extends ProfileFormActivity<MemberDataContract.View, MemberDataContract.Presenter>
        implements MemberDataContract.View {

    private String userId;
    /** The server URL of the avatar uploaded here, sent on save; null keeps the old one. */
    private String uploadedUrl;

    @Override
    protected MemberDataContract.Presenter createPresenter() {
        return new MemberDataPresenter(this);
    }

    @Override
    protected MemberDataContract.View createView() {
        return this;
    }

    @Override
    protected void init() {
        super.init();
        binding.toolBar.tvTitle.setText("个人资料");
        binding.ivUserHead.setOnClickListener(v -> pickPicture());
        // The user id is kept so that the initial load and the later commit address the same user.
        userId = AccountUi.login(this).getUserid();
        getPresenter().getUserInfo(userId);
    }

    private void pickPicture() {
        PopupOpenAlbumBinding popupBinding = PopupOpenAlbumBinding.inflate(getLayoutInflater());
        Dialog dialog = AccountUi.show(this, popupBinding.getRoot(), true);
        // One listener serves all three popup rows. It always dismisses the dialog first, then
        // compares the clicked view by identity. The cancel row matches neither branch, so it only
        // closes the dialog.
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            if (v == popupBinding.tvOpenCamera) {
                getPresenter().takePhoto();
            } else if (v == popupBinding.tvOpenAlbum) {
                getPresenter().openAlbum();
            }
        };
        popupBinding.tvOpenCamera.setOnClickListener(listener);
        popupBinding.tvOpenAlbum.setOnClickListener(listener);
        popupBinding.tvCancel.setOnClickListener(listener);
    }

    @Override
    protected void save() {
        // A fresh UserBean carries only the fields this form edits, with the text trimmed. Indexes
        // 0, 1 and 2 of region hold the province, city and area codes.
        UserBean user = new UserBean();
        user.setName(binding.etName.getText().toString().trim());
        user.setSex(sex);
        user.setUnit(binding.etWorkUnit.getText().toString().trim());
        user.setDep_name(binding.etDepartment.getText().toString().trim());
        user.setProvince_code(region[0]);
        user.setCity_code(region[1]);
        user.setArea_code(region[2]);
        user.setUploadTmpSavePath(uploadedUrl);
        getPresenter().commitUserInfo(userId, user);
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
    public void getUserInfoSuccess(UserBean user) {
        binding.etName.setText(user.getName());
        binding.etWorkUnit.setText(user.getUnit());
        binding.etDepartment.setText(user.getDep_name());
        showSex(user.getSex());
        // The codes are stored even when no names come back, so a save that leaves the region
        // untouched resends the codes the server gave. The names are shown only when an area name
        // is present.
        region[0] = user.getProvince_code();
        region[1] = user.getCity_code();
        region[2] = user.getArea_code();
        if (user.getArea_name() != null) {
            showRegion(user.getProvince_name(), user.getCity_name(), user.getArea_name());
        }
        // Glide shows the default avatar placeholder until the server image loads.
        Glide.with(this).load(user.getHeadimgurl()).placeholder(R.mipmap.avatar_default).into(binding.ivUserHead);
    }

    @Override
    public void getUserInfoError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void pictureResult(String localPath) {
        // The picked image is uploaded immediately rather than at save time; only its server URL
        // travels with the form.
        getPresenter().uploadPhoto(localPath);
    }

    @Override
    public void uploadPhotoSuccess(UploadImageBean uploadImageBean, String localPath) {
        uploadedUrl = uploadImageBean.getUrl();
        // The local file, not the returned URL, is shown as the preview, so the image needs no
        // second download.
        Glide.with(this).load(localPath).into(binding.ivUserHead);
    }

    @Override
    public void uploadPhotoError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void commitUserInfoSuccess(UserBean userBean) {
        ToastUtil.showShortToast("保存成功");
        // The event is sent before finish, so listeners refresh after the commit has succeeded.
        RxBus.getInstance().send(new RxBusUpdateEvent<>(111));
        finish();
    }
}
