/*
 * Builds relative API paths for content, organization, hospital, member, training and personal
 * endpoints, each starting with a slash and carrying no host. Most builders append ids and paging
 * as path segments in a fixed order, while the organization and doctor lists build a query string
 * instead. In the segment style the position decides meaning, so several paged builders drop
 * pageSize when pageNo is null. Only the search keys are encoded; string and boxed ids are
 * concatenated as they are.
 */
package com.health.healthGuest.cons;

import android.net.Uri;
import android.text.TextUtils;

public class UrlUtils {


    /**
     * Yields /content/getList/{typeId}, followed by /{pageNo} and /{pageSize} when present: (5, 2,
     * 10) gives /content/getList/5/2/10 and (5, null, 10) gives /content/getList/5.
     */
    public static String getContentListUrl(int typeId, Integer pageNo, Integer pageSize) {
        // Paging is positional, so a size without a page would land in the page slot; clearing it
        // keeps the size from being read as a page number.
        if (pageNo == null) {
            pageSize = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/content/getList");
        sb.append("/").append(typeId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    /**
     * This builder takes no page number, so a given pageSize is always the segment after typeId:
     * (3, 8) gives /content/getFlagList/3/8.
     */
    public static String getContentFlagListUrl(int typeId, Integer pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append("/content/getFlagList");
        sb.append("/").append(typeId);
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    public static String getContentInfoUrl(int typeId) {
        return "/content/getInfo/" + typeId;
    }

    /**
     * Each present filter is appended with a leading '&' in the order orgtype, pageNo, type, key,
     * and the first '&' is then swapped for '?': (1, 2, null, "a b") gives
     * /organization/getList?orgtype=1&pageNo=2&key=a%20b.
     */
    public static String getOrgListUrl(Integer orgType, Integer pageNo, Integer type, String key) {
        StringBuilder sb = new StringBuilder();
        sb.append("/organization/getList");
        StringBuilder params = new StringBuilder();
        if (orgType != null) {
            params.append("&orgtype=").append(orgType);
        }
        if (pageNo != null) {
            params.append("&pageNo=").append(pageNo);
        }
        if (type != null) {
            params.append("&type=").append(type);
        }
        if (!TextUtils.isEmpty(key)) {
            // Only the key is percent-encoded, so spaces, '&' and non-ASCII text in it cannot
            // split the query; the other values are integers.
            params.append("&key=").append(Uri.encode(key));
        }
        // With every filter absent the builder is empty, and replace(0, 1, "?") just inserts '?',
        // giving /organization/getList?.
        params.replace(0, 1, "?");
        sb.append(params);
        return sb.toString();
    }

    /**
     * The id is joined unencoded; a null id becomes the literal segment null, as Java string
     * concatenation renders it.
     */
    public static String getOrgDetailUrl(String orgId) {
        return "/organization/getDetail/" + orgId;
    }


    public static String getHospitalDetailUrl(String orgId) {
        return "/hospital/getDetail/" + orgId;
    }


    /**
     * @param orgId   机构编号
     * @param depId   科室编号
     * @param key     医生编号/医生名称
     * @param pageNo
     * @param limit   返回数量
     * @return 三个查询条件都为空时返回 null
     */
    public static String getHospitalDoctorListUrl(String orgId, String depId, String key, Integer pageNo, Integer limit) {
        // Callers must check for null before using the result, since no request path is built in
        // this case.
        if (TextUtils.isEmpty(orgId) && TextUtils.isEmpty(depId) && TextUtils.isEmpty(key)) {
            return null;
        }
        // As in the positional builders, limit is kept only alongside pageNo, so with pageNo null
        // the query carries no paging at all.
        limit = pageNo == null ? null : limit;
        StringBuilder sb = new StringBuilder();
        sb.append("/hospital/getDoctorList");
        StringBuilder params = new StringBuilder();
        // orgId and depId are appended unencoded; only key goes through Uri.encode.
        if (!TextUtils.isEmpty(orgId)) {
            params.append("&orgid=").append(orgId);
        }
        if (!TextUtils.isEmpty(depId)) {
            params.append("&depid=").append(depId);
        }
        if (!TextUtils.isEmpty(key)) {
            params.append("&key=").append(Uri.encode(key));
        }
        if (pageNo != null) {
            params.append("&pageNo=").append(pageNo);
        }
        if (limit != null) {
            params.append("&limit=").append(limit);
        }
        // The guard above leaves at least one of orgid, depid or key, so params is never empty
        // here and its leading '&' becomes '?': orgId "7", pageNo 1 and limit 20 give
        // /hospital/getDoctorList?orgid=7&pageNo=1&limit=20.
        params.replace(0, 1, "?");
        sb.append(params);
        return sb.toString();
    }

    public static String getHospitalDepartmentListUrl(String orgId) {
        return "/hospital/getDepartmentList/" + orgId;
    }

    /**
     * Uses the same positional paging as getContentListUrl, keyed by the orgType string: ("3", 1,
     * 20) gives /organization/getProdcutList/3/1/20.
     */
    public static String getOrgProductionListUrl(String orgType, Integer pageNo, Integer pageSize) {
        if (pageNo == null) {
            pageSize = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/organization/getProdcutList");
        sb.append("/").append(orgType);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    public static String getHospitalPicsListUrl(String orgId) {
        return "/hospital/getPhoteList/" + orgId;
    }

    /**
     * Same positional pattern for organization articles: a null pageNo drops both paging segments.
     */
    public static String getOrgEventListUrl(String orgType, Integer pageNo, Integer pageSize) {
        if (pageNo == null) {
            pageSize = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/organization/getArticleList");
        sb.append("/").append(orgType);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    public static String getOrgEventDetailUrl(String articleId) {
        return "/organization/getArticleInfo/" + articleId;
    }

    public static String getOrgProductionDetailUrl(String productId) {
        return "/organization/getProductInfo/" + productId;
    }

    public static String getDoctorDetailUrl(String orgId) {
        return "/hospital/getDoctorInfo/" + orgId;
    }

    public static String getDoctorDataUrl(String orgId) {
        return "/hospital/getDoctorData/" + orgId;
    }

    public static String getDoctorHonorPicsListUrl(String doctorId) {
        return "/hospital/getDoctroHonorPic/" + doctorId;
    }

    public static String getDoctorLiveListUrl(String doctorId) {
        return "/hospital/getDoctorLiveList/" + doctorId;
    }

    /**
     * Builds a constant path through a StringBuilder; the result is always /member/smsCode.
     */
    public static String getVerCodeUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/member/smsCode");
        return sb.toString();
    }

    public static String getMemberLoginUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/member/login");
        return sb.toString();
    }

    public static String getMemberRegisterUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/member/register");
        return sb.toString();
    }

    public static String getUserInfoUrl(String userId) {
        return "/member/getUserInfo/" + userId;
    }

    public static String getUploadImageUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("/person/uploadImg");
        return sb.toString();
    }


    public static String getUpdateUserData(String userId) {
        return "/person/updateUserData/" + userId;
    }

    public static String getModifyPasswordUrl() {
        return "/member/resetPwd";
    }

    public static String getTrainTypeListUrl() {
        return "/train/getType";
    }

    /**
     * Unlike the other paged builders, this one does not drop pageSize when pageNo is null, so (2,
     * null, 10) gives /train/getTrainList/2/10 with 10 as the second segment.
     */
    public static String getTrainListUrl(int typeId, Integer pageNo, Integer pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append("/train/getTrainList");
        sb.append("/").append(typeId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    /**
     * Segment order is train id, then user id.
     */
    public static String getCourseInfo(String trainId, String userId) {
        return "/train/getTrainInfo/" + trainId + "/" + userId;
    }

    /**
     * trainId is an int here, while getCourseInfo takes it as a String; both put the train id
     * before the user id.
     */
    public static String getCourseSignUp(int trainId, String userId) {
        return "/train/applyJoin/" + trainId + "/" + userId;
    }

    public static String getProvinceListUrl() {
        return "/member/getProvinceList";
    }

    public static String getCityListUrl(String provinceCode) {
        return "/member/getCityList/" + provinceCode;
    }

    public static String getAreaListUrl(String code) {
        return "/member/getAreaList/" + code;
    }

    /**
     * Segment order is course id, then user id, as in getCourseInfo.
     */
    public static String getCourseVideoListUrl(int courseId, String userId) {
        return "/train/getTrainVideoList/" + courseId + "/" + userId;
    }

    /**
     * Segment order is video id, then member id.
     */
    public static String getVideoPathUrl(String trainVideoId, String memberId) {
        return "/train/getplayPath/" + trainVideoId + "/" + memberId;
    }

    public static String uploadVideoPlayProgressUrl() {
        return "/train/playProgressVideo";
    }

    /**
     * signupId is boxed, so a null produces /train/getExamList/null, whereas getSubmitExamUrl
     * takes a primitive int.
     */
    public static String getExamListUrl(Integer signupId) {
        return "/train/getExamList/" + signupId;
    }

    public static String getSubmitExamUrl(int signupId) {
        return "/train/submitExam/" + signupId;
    }

    /**
     * The train id comes before the user id, matching getCourseSignUp.
     */
    public static String getSubmitGetCertUrl(int trainId, String userId) {
        return "/train/submitgetCert/" + trainId + "/" + userId;
    }

    public static String getExamResultUrl(String resultId, String userId) {
        return "/train/examResult/" + resultId + "/" + userId;
    }

    /**
     * Uses positional paging keyed by userId, following the same pattern as getContentListUrl, so
     * a pageSize without a pageNo is discarded.
     */
    public static String getMyCourseListUrl(String userId, Integer pageNo, Integer pageSize) {
        if (pageNo == null) {
            pageSize = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/person/getMyTrainList");
        sb.append("/").append(userId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    /**
     * Same pattern for the credit order list: ("u1", 2, 10) gives /person/getCreditOrder/u1/2/10.
     */
    public static String getMyOrderListUrl(String userId, Integer pageNo, Integer pageSize) {
        if (pageNo == null) {
            pageSize = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/person/getCreditOrder");
        sb.append("/").append(userId);
        if (pageNo != null) {
            sb.append("/").append(pageNo);
        }
        if (pageSize != null) {
            sb.append("/").append(pageSize);
        }
        return sb.toString();
    }

    public static String getDocumentTypeListUrl(int typeId) {
        return "/content/getTypeList/" + typeId;
    }

    public static String getPayParameterUrl(String orderId) {
        return "/member/payparameter/" + orderId;
    }

    public static String getCheckUpgradeUrl() {
        return "/person/version";
    }

    public static String signVideoUrl() {
        return "/train/SigninVideo";
    }
}
