/*
 * Holds a hospital's profile, counts and contacts behind plain getters and setters. Every field is
 * a String or a primitive, so default Java serialization covers the whole object when it is passed
 * in an Intent.
 */
package com.health.healthGuest.entity;

import java.io.Serializable;

/**
 * A hospital's detail. Serializable, as it is passed in Intents. introduce is HTML and score is
 * out of 5.
 */
public class HospitalBean implements Serializable {

    private String name;
    private String logo;
    private String backphoto;
    /**
     * Dividing by 5 gives the filled fraction; for example, 4.2 gives 0.84.
     */
    private float score;
    /**
     * The three counts default to 0 when not set, so 0 cannot be told apart from a missing value.
     */
    private int registerCount;
    private int gzCount;
    private int ranking;
    private String shop_hour;
    /**
     * Kept as text, so leading zeros and separators survive, which a numeric type would drop.
     */
    private String phone;
    private String address;
    /**
     * Stays null when not set, so check it before loading the HTML into a view.
     */
    private String introduce;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBackphoto() {
        return backphoto;
    }

    public void setBackphoto(String backphoto) {
        this.backphoto = backphoto;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getGzCount() {
        return gzCount;
    }

    public void setGzCount(int gzCount) {
        this.gzCount = gzCount;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getShop_hour() {
        return shop_hour;
    }

    public void setShop_hour(String shop_hour) {
        this.shop_hour = shop_hour;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
