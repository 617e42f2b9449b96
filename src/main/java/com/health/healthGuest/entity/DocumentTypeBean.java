/*
 * Pairs a numeric id with its typename. An unset id reads as 0, which cannot be told apart from a
 * real id of 0.
 */
package com.health.healthGuest.entity;

/**
 * One article type, shown as a tab.
 */
public class DocumentTypeBean {

    private int id;
    private String typename;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
