package com.health.healthGuest.entity;

/**
 * One department of a hospital, as listed in the doctor list's filter.
 */
public class DepartmentBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
