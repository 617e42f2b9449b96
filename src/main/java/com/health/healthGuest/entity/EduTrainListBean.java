/*
 * Holds one training course entry as plain fields, with a getter and setter each, all strings
 * except the click value.
 */
package com.health.healthGuest.entity;

public class EduTrainListBean {

    private String id;
    private String name;
    private String litpic;
    private String credit;
    /**
     * Typed as Object, so it holds whatever value is set, and callers must check its runtime type
     * before using it as a number or text.
     */
    private Object click;
    private String lecturerintro;
    private String lecturer;
    /**
     * The video count and the sign-up count are strings, so they need parsing before any
     * comparison or sum.
     */
    private String video_num;
    private String countsignup;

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

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public Object getClick() {
        return click;
    }

    public void setClick(Object click) {
        this.click = click;
    }

    public String getLecturerintro() {
        return lecturerintro;
    }

    public void setLecturerintro(String lecturerintro) {
        this.lecturerintro = lecturerintro;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getCountsignup() {
        return countsignup;
    }

    /**
     * Stores the value as given, with no check for null or numeric format.
     */
    public void setCountsignup(String countsignup) {
        this.countsignup = countsignup;
    }
}
