/*
 * Declares the profile editing contract: the presenter loads and commits a UserBean, opens the
 * camera or the album, uploads a chosen image by its local path, and loads province, city and area
 * lists in turn, each by its parent's id. Results return through the View, where pictureResult
 * hands back a local path for preview.
 */
package com.health.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.Province;
import com.health.healthGuest.entity.UploadImageBean;
import com.health.healthGuest.entity.UserBean;

import java.util.List;

public interface MemberDataContract {

    /**
     * uploadPhotoSuccess receives the local path along with the upload result, so the view can
     * pair the server's answer with the file that was sent.
     */
    interface View extends BaseView {
        //获取个人信息  成功
        void getUserInfoSuccess(UserBean userBean);
        //获取个人信息  失败
        void getUserInfoError(String msg);
        //提交個人信息 成功
        void commitUserInfoSuccess(UserBean userBean);
        //上传头像 成功
        void uploadPhotoSuccess(UploadImageBean uploadImageBean,String localPath);
        //上传头像 失败
        void uploadPhotoError(String msg);
        //预览图片
        void pictureResult(String localPath);
        //获取省份列表 成功
        void getProvinceListSuccess(List<Province> provinces);
        //获取市级列表 成功
        void getCityListSuccess(List<City> cities);
        //获取区级列表 成功
        void getAreaListSuccess(List<Area> areas);
    }

    abstract class Presenter extends BasePresenter<View> {
        //获取个人信息
        public abstract void getUserInfo(String userId);
        //提交個人信息
        public abstract void commitUserInfo(String userId,UserBean userBean);
        //打开相机
        public abstract void takePhoto();
        //打开相册
        public abstract void openAlbum();
        //上传头像
        public abstract void uploadPhoto(String localPath);
        //获取省份列表
        public abstract void getProvinceList();
        //获取市级列表
        public abstract void getCityList(String provinceId);
        //获取区级列表
        public abstract void getAreaList(String cityId);
    }
}
