/*
 * Pairs an int id with a display name; plain getters and setters, no validation, id defaults to 0.
 */
package com.health.healthGuest.entity;

/**
 * One training type, shown as a tab.
 */
public class TrainTypeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
