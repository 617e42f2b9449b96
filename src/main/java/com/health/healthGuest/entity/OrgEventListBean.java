/*
 * Holds the display fields of one list row as strings with plain getters and setters, and no
 * logic; unlike OrgEventBean it has a description and litpic but no body.
 */
package com.health.healthGuest.entity;

/**
 * One row of an organization's article (news or event) list.
 */
public class OrgEventListBean {

    /**
     * A String id, the same type as OrgEventBean's id.
     */
    private String id;
    private String title;
    private String description;
    private String litpic;
    private String time;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
