/*
 * Declares the Retrofit contract for the app's HTTP backend. String constants hold relative
 * endpoint paths, and most methods take their path at call time through a @Url parameter; only two
 * methods carry a fixed path in their annotation. Most methods also send a token and a time value
 * as query parameters and put their payload in form fields or multipart parts. Replies are wrapped
 * in BaseResponse, with data typed as a fastjson JSONObject or JSONArray or a list of Login, and
 * downloads return a raw ResponseBody. Each method returns an RxJava Observable, so no request is
 * sent until it is subscribed to.
 */
package com.app.baseui.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.Login;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. The fields are implicitly
 * public static final, so they are shared constants and never become part of a request unless
 * passed in as an argument.
 */
public interface ApiService {


    /**
     * Like every path here it starts with a slash, so joining it in front of another constant,
     * e.g. childUrlPrefix + memberLogin, would give "/apis/member/login".
     */
    String childUrlPrefix = "/apis";
    String memberLogin = "/member/login";
    String memberGetVerCode = "/member/smsCode";
    String memberRegister = "/member/register";
    String memberResetPassword = "/member/resetPwd";
    String memberInfo = "/member/getUserInfo";

    /**
     * For these lookups, the shape of the reply's data decides which generic method can be used.
     * getJsonObject fixes the data type as an object and getJsonArray as an array, so a mismatch
     * fails during conversion.
     */
    String cityListUrl = "/member/getCityList";
    String provinceListUrl = "/member/getProvinceList";
    String areaListUrl = "/member/getAreaList";
    String UploadImage = "/person/uploadImg";
    String updateUserData = "/person/updateUserData";
    String payParameterUrl = "/member/payparameter";

    //获取文章详细内容(非消息)
    String documentInfoPrefix = "/content/getInfo";
    //获取文章列表(非消息)
    String documentListPrefix = "/content/getList";
    //获取文章类型列表
    String documentTypeListUrl = "/content/getTypeList";
    //获取文章的标签列表
    String documentFlagListPrefix = "/content/getFlagList";
    //获取单位列表
    String orgListPrefix = "/organization/getList";
    //获取单位详细信息
    String orgDetailPrefix = "/organization/getDetail";
    //获取单位新闻动态列表
    String orgEventListPrefix = "/organization/getArticleList";
    //获取单位新闻动态详细信息
    String orgEventDetailPrefix = "/organization/getArticleInfo";
    //获取单位产品列表
    String orgProductionListPrefix = "/organization/getProdcutList";
    //获取单位产品详细信息
    String orgProductionInfoPrefix = "/organization/getProductInfo";
    // 获取医院科室列表
    String hospitalDepartmentPrefix = "/hospital/getDepartmentList";
    // 获取医院直播列表
    String hospitalDoctorLiveListPrefix = "/hospital/getDoctorLiveList";
    // 获取医生专家列表
    String hospitalDoctorListPrefix = "/hospital/getDoctorList";
    // 获取各个科室的医院介绍和专家列表
    String hospitalDetailPrefix = "/hospital/getDetail";
    // 获取某个医生详情
    String hospitalDoctorDetailPrefix = "/hospital/getDoctorInfo";
    // 获取医生荣誉照片
    String hospitalDoctorHonorPicListPrefix = "/hospital/getDoctroHonorPic";
    // 获取医院各个科室医生信息
    String hospitalDoctorDataPrefix = "/hospital/getDoctorData";
    // 获取医院环境照片
    String hospitalPicsPrefix = "/hospital/getPhoteList";
    // 获取我的课程列表
    String myCourseListUrl = "/person/getMyTrainList";
    // 获取我的订单列表
    String myOrderListUrl = "/person/getCreditOrder";
    // 判断有无最新版本
    String checkUpgradeUrl = "/person/version";
    // 获取培训课程类型列表
    String eduTrainType = "/train/getType";
    // 获取培训列表
    String eduTrainListUrl= "/train/getTrainList";
    // 获取课程表
    String courseInfoUrl = "/train/getTrainInfo";
    // 报名课程
    String courseSignUpUrl = "/train/applyJoin";
    // 获取视频列表(课程)
    String courseVideoListUrl = "/train/getTrainVideoList";
    // 获取视频路径
    String courseVideoPathUrl = "/train/getplayPath";
    // 上传播放最新进度
    String courseVideoProgressUrl = "/train/playProgressVideo";
    // 获取试卷
    String courseExamListUrl = "/train/getExamList";
    // 提交试卷
    String courseSubmitExamUrl = "/train/submitExam";
    // 获取结果
    String courseExamResultUrl = "/train/examResult";
    // 申请证书
    String courseSubmitGetCertUrl = "/train/submitgetCert";
    // 视频签到
    String signVideoUrl = "/train/SigninVideo";

    /**
     * 用户登录
     *
     * @param path     请求的URL地址
     * @param token    token
     * @param times    time
     * @param phone    手机号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> login(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("phone") String phone,
            @Field("pwd") String password
    );

    /**
     * 获取注册的验证码
     *
     * @param path  请求的URL地址
     * @param token token
     * @param times time
     * @param phone 手机号
     * @param type  请求的类型
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> getVerCode(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("phone") String phone,
            @Field("type") int type
    );

    /**
     * 注册
     *
     * @param path          请求的URL地址
     * @param token         token
     * @param times         time
     * @param phone         手机号
     * @param code          验证码
     * @param password      密码
     * @param confirmpasswd 确认密码
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> register(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("pwd") String password,
            @Field("confirmpwd") String confirmpasswd
    );

    // 修改密码
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> modifyPassword(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("pwd") String password,
            @Field("confirmpwd") String confirmpasswd
    );

    /**
     * 获取json的对象（接口返回结果data是对象的时候）
     *
     * @param path  请求的URL地址
     * @param token token
     * @param times time
     */
    @GET
    Observable<BaseResponse<JSONObject>> getJsonObject(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times
    );

    /**
     * 获取json的数组（接口返回结果data是数组的时候）
     *
     * @param path  请求的URL地址
     * @param token token
     * @param times time
     */
    @GET
    Observable<BaseResponse<JSONArray>> getJsonArray(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times
    );

    /**
     * 单个文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @Multipart
    @POST
    Observable<BaseResponse<JSONObject>> uploadFile(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Part List<MultipartBody.Part> requestBodies
    );

    /**
     * 上传用户数据
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> updateUserData(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("name") String name,
            @Field("headimgurl") String headimgurl,
            @Field("sex") int sex,
            @Field("unit") String unit,
            @Field("dep_name") String dep_name,
            @Field("province_code") String province_code,
            @Field("city_code") String city_code,
            @Field("area_code") String area_code
    );


    /**
     * This overloads login by parameter types. "query" has no leading slash, so it resolves
     * relative to the base URL's path: a base ending in /v1/ gives /v1/query. Every map entry is
     * appended to the query string even though this is a POST. The data is typed as a list of
     * Login rather than JSON.
     */
    @POST("query")
    Observable<BaseResponse<List<Login>>> login(@QueryMap Map<String, String> map);

    /**
     * 上传崩溃异常
     *
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("/app/exception/uploadException.app")
    Observable<BaseResponse<JSONObject>> uploadException(
            @Field("content") String content,
            @Field("terminalType") Integer terminalType);

    // 报名课程
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> courseSignUp(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("mode") int mode
    );

    // 上传最新的进度
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> uploadVideoPlayProgress(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("signupId") Integer signupId,
            @Field("playId") String playId,
            @Field("playTime") long playTime,
            @Field("userId") String userId
    );

    // 提交考卷
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> submitExam(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("options") String options
    );

    // 申请证书
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> submitGetCert(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("mode") int mode,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("address") String address
    );

    // 提交签到状态
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<JSONObject>> signVideo(
            @Url String path,
            @Query("token") String token,
            @Query("time") long times,
            @Field("userId") String userId,
            @Field("videoId") String videoId,
            @Field("playId") String playId,
            @Field("status") int status
    );
}
