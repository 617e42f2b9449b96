/*
 * Holds an article's id, title, description, litpic and body with plain accessors. id is an int,
 * so a missing value reads as 0 rather than null.
 */
package com.health.healthGuest.entity;

import java.io.Serializable;

/**
 * One article. Serializable, as it is passed in Intents. body is HTML and only comes with the
 * detail request.
 */
public class DocumentBean implements Serializable {

    private int id;
    private String title;
    private String description;
    private String litpic;
    /**
     * Stays null on list items until a detail request fills it, so check it before loading it into
     * a view.
     */
    private String body;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
