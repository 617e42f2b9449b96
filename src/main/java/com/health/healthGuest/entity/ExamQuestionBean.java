/*
 * Holds one exam question's id, title, type code and option texts behind plain getters and
 * setters.
 */
package com.health.healthGuest.entity;

import java.util.List;

/**
 * One exam question. type 1 is single choice; options are the answer texts in display order.
 */
public class ExamQuestionBean {

    private String id;
    private String title;
    /**
     * Only 1 has a stated meaning; other codes are stored unchanged.
     */
    private int type;
    /**
     * An option's position in this list is its display index, and the list is null until set.
     */
    private List<String> options;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
