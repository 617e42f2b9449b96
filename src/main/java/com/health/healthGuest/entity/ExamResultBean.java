/*
 * Holds one exam result as plain fields with getters and setters, and is Serializable, so the
 * whole object can go through Java serialization.
 */
package com.health.healthGuest.entity;

import java.io.Serializable;

public class ExamResultBean implements Serializable {

    private String id;
    /**
     * score and exam_score are floats, so fractional marks are kept; both read as 0 when never
     * set.
     */
    private float score;
    private int trainid;
    /**
     * The error count, total count and question number are strings, unlike the int training and
     * sign-up ids, so parse them before arithmetic.
     */
    private String errorcount;
    private String count;
    private int signupid;
    private String question_num;
    private float exam_score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getTrainid() {
        return trainid;
    }

    public void setTrainid(int trainid) {
        this.trainid = trainid;
    }

    public String getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(String errorcount) {
        this.errorcount = errorcount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getSignupid() {
        return signupid;
    }

    public void setSignupid(int signupid) {
        this.signupid = signupid;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(String question_num) {
        this.question_num = question_num;
    }

    public float getExam_score() {
        return exam_score;
    }

    public void setExam_score(float exam_score) {
        this.exam_score = exam_score;
    }
}
