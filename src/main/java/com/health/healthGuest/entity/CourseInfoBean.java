/*
 * Holds one course's detail as plain fields with getters and setters, without checks. Every field
 * is a String, a primitive or an Integer, so default Java serialization covers the whole object
 * when it is put in an Intent.
 */
package com.health.healthGuest.entity;

import java.io.Serializable;

/**
 * One training course's detail. Serializable, as it is passed in Intents. signupId is null or 0
 * while the user has not signed up; is_exam is 1 when the course ends with an exam.
 */
public class CourseInfoBean implements Serializable {

    private int id;
    /**
     * Boxed, so an absent value stays null instead of reading as 0.
     */
    private Integer signupId;
    private int is_exam;
    private String name;
    private String litpic;
    private String video_num;
    private String credit;
    private String remark;
    private String lecturer;
    private String lecturerintro;
    private String content;
    // course price and certificate fee in yuan (0 = free)
    private float price;
    private float cert_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unboxing a null result into an int throws a NullPointerException, so test for null before
     * comparing with 0.
     */
    public Integer getSignupId() {
        return signupId;
    }

    public void setSignupId(Integer signupId) {
        this.signupId = signupId;
    }

    /**
     * Returns the raw flag. Any value other than 1 is treated by nothing here; compare with 1
     * rather than testing for non-zero.
     */
    public int getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(int is_exam) {
        this.is_exam = is_exam;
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

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturerintro() {
        return lecturerintro;
    }

    public void setLecturerintro(String lecturerintro) {
        this.lecturerintro = lecturerintro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getCert_price() {
        return cert_price;
    }

    public void setCert_price(float cert_price) {
        this.cert_price = cert_price;
    }
}
