/*
 * Holds the user's profile as read from the server and edited on the profile screen: name, avatar
 * URL, phone, sex, work unit and department, plus a province, city and area code with their
 * display names. All values are plain fields with getters and setters and no checks; the names are
 * carried for display while the codes identify the region.
 */
package com.health.healthGuest.entity;

/**
 * The user's profile. uploadTmpSavePath is not from JSON: it holds the server URL of a just
 * uploaded avatar until the profile is saved.
 */
public class UserBean {

    private String name;
    private String headimgurl;
    private String phone;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int sex;
    private String unit;
    private String dep_name;
    /**
     * Region codes are Strings, one per level from province down to area; each pairs with the
     * matching name field below.
     */
    private String province_code;
    private String city_code;
    private String area_code;
    private String uploadTmpSavePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    /**
     * Kept apart from headimgurl, so setting it leaves the stored avatar field unchanged until the
     * profile is saved.
     */
    public String getUploadTmpSavePath() {
        return uploadTmpSavePath;
    }

    public void setUploadTmpSavePath(String uploadTmpSavePath) {
        this.uploadTmpSavePath = uploadTmpSavePath;
    }

    // The names of the region codes, for display (server: getUserInfo).
    private String province_name;
    private String city_name;
    private String area_name;

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
