/*
 * Carries the new account's user id and phone as two strings, set by the parser or setters, with
 * no checks.
 */
package com.health.healthGuest.entity;

/**
 * The account created by a registration.
 */
public class RegisterResultBean {

    private String userid;
    private String phone;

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
}
