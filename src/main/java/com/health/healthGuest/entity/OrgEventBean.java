/*
 * Holds one article as four strings with plain getters and setters and no logic; body is stored
 * and returned exactly as given, so rendering it is up to the caller.
 */
package com.health.healthGuest.entity;

/**
 * One organization article (news or event) in detail; body is HTML.
 */
public class OrgEventBean {

    private String id;
    private String title;
    private String time;
    private String body;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
