package com.health.healthGuest.entity;

/**
 * The exam row of a course's directory. Built in the app, not from JSON; id is the sign-up id
 * that the exam screen takes.
 */
public class CourseExamItemBean {

    private int id;
    private String examTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }
}
