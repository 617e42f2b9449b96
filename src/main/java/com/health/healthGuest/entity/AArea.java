package com.health.healthGuest.entity;

/**
 * One region (province, city or area) of the region picker, built by fastjson from the region
 * lists. code is what the next level's list and the user profile take.
 */
public abstract class AArea {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
