package com.health.healthGuest.entity;

/**
 * The logged-in user, saved as JSON under the "userLoginBean" pref. Keys missing here are lost
 * when the login is saved again.
 */
public class LoginBean {

    private String userid;
    private String phone;
    private String real_name;
    private String headimgurl;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
