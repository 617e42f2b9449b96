package com.health.healthGuest.entity;

/**
 * One course of the user's course list; id is the course id, progress a percentage (0-100).
 */
public class MyCourseListBean {

    private int id;
    private String title;
    private String time;
    private int progress;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
