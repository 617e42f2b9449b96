/*
 * Carries a doctor's id, name and profile content through plain getters and setters; a field never
 * set stays null.
 */
package com.health.healthGuest.entity;

/**
 * A doctor's profile page; content is HTML.
 */
public class DoctorDataBean {

    private String id;
    private String name;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
