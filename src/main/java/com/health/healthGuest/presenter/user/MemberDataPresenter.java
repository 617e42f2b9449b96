/*
 * Drives the member profile editor: it loads the user's profile, lets the user take or pick one
 * photo, uploads it, loads the province, city and area lists, and submits the edited profile. A
 * typical flow starts with takePhoto or openAlbum, which hand a compressed local path to the
 * view's pictureResult. uploadPhoto is then called with that path, and on success it returns the
 * server's UploadImageBean together with the same path. Finally commitUserInfo sends a UserBean
 * whose upload temp path goes along with the other fields. Only the profile load and the upload
 * report failures to the view; the region lookups and the submit only show toasts.
 */
package com.health.healthGuest.presenter.user;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.base.GlideEngine;
import com.app.baseui.cons.Constant;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.FileUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.MemberDataContract;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.Province;
import com.health.healthGuest.entity.UploadImageBean;
import com.health.healthGuest.entity.UserBean;
import com.health.healthGuest.model.AccountModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MemberDataPresenter extends MemberDataContract.Presenter {
    private AccountModel model;
    private Context context;

    public MemberDataPresenter(Context context) {
        this.context = context;
        this.model = new AccountModel();
    }

    @Override
    public void getUserInfo(String userId) {
        String url = UrlUtils.getUserInfoUrl(userId);
        model.getUserInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // Null data goes to the view's error callback. Otherwise fastjson maps the object
                // onto a UserBean.
                if (data == null) {
                    getView().getUserInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                UserBean userBean = data.toJavaObject(UserBean.class);
                getView().getUserInfoSuccess(userBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().getUserInfoError(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void takePhoto() {
        // The image media directory is created before the camera opens; openAlbum does not do
        // this.
        FileUtils.makDirs(Constant.MEDIA_IMAGE);
        // The context is cast to Activity, so calling this on a presenter built with any other
        // Context throws ClassCastException.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.ofJPEG())
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)// 小于 多少kb 的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode yields at most one item. Because compression is
                        // on, the compressed file's path is what reaches the view. An empty result
                        // does nothing.
                        if (result.size() > 0) {
                            getView().pictureResult(result.get(0).getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void openAlbum() {
        // Uses the same picker settings and result handling as takePhoto, but starts from the
        // gallery instead of the camera.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.ofJPEG())
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)// 小于 多少kb 的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0){
                            getView().pictureResult(result.get(0).getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void uploadPhoto(String localPath) {
        // localPath is the local path of the image to send.
        File file = new File(localPath);
        // A missing file returns without any view callback, so the view is not told that nothing
        // was uploaded.
        if (!file.exists()) return;//文件的判空最好上传之前判断下
        String url = UrlUtils.getUploadImageUrl();
        // The list holds one multipart part under the form field "file", with the file's own name
        // as its file name.
        List<MultipartBody.Part> uploadFileList = new ArrayList<>();
        // 请求体
        final RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        // 添加到partList
        uploadFileList.add( MultipartBody.Part.createFormData("file", file.getName(), fileBody));
        model.uploadPhoto(context, url, uploadFileList, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                if (data == null) {
                    getView().uploadPhotoError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                UploadImageBean imageBean = data.toJavaObject(UploadImageBean.class);
                // The view receives the parsed UploadImageBean together with the original
                // localPath it passed in.
                getView().uploadPhotoSuccess(imageBean, localPath);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().uploadPhotoError(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void getProvinceList() {
        String url = UrlUtils.getProvinceListUrl();
        // Unlike the profile load, null data here is dropped silently, and a network error only
        // shows a toast. No view error callback is called.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    return;
                }
                List<Province> list = jsonArray.toJavaList(Province.class);
                getView().getProvinceListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void getCityList(String provinceCode) {
        String url = UrlUtils.getCityListUrl(provinceCode);
        // The city lookup reuses model.getProvinceList with the URL built from provinceCode, and
        // maps the elements onto City.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    return;
                }
                List<City> list = jsonArray.toJavaList(City.class);
                getView().getCityListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void getAreaList(String cityCode) {
        String url = UrlUtils.getAreaListUrl(cityCode);
        // The area lookup reuses model.getProvinceList with the cityCode URL, and maps the
        // elements onto Area.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    return;
                }
                List<Area> list = jsonArray.toJavaList(Area.class);
                getView().getAreaListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void commitUserInfo(String userId, UserBean userBean) {
        String url = UrlUtils.getUpdateUserData(userId);
        // All values are read from userBean when the call is made. Its upload temp path fills the
        // image slot, and getDep_name() fills the slot that ImprovePersonalDataPresenter uses for
        // roleCode.
        model.commitUserInfo(context, url, userBean.getName(), userBean.getUploadTmpSavePath(), userBean.getSex(), userBean.getUnit(),
                userBean.getDep_name(), userBean.getProvince_code(), userBean.getCity_code(), userBean.getArea_code(), true,
                getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        // Status 100 is the only success, and the same userBean object passed in
                        // is handed back to the view.
                        if (response.getStatus() == 100) {
                            getView().commitUserInfoSuccess(userBean);
                        } else {
                            // Any other status only toasts the server message; the view gets no
                            // callback.
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
