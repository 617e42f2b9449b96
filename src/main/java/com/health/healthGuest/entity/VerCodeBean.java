package com.health.healthGuest.entity;

/**
 * The reply to an SMS verification code request.
 */
public class VerCodeBean {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
