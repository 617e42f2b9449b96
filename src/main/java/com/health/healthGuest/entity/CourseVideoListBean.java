package com.health.healthGuest.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One video of a course's directory. duration is display text; paytime is the watched time in
 * seconds and status 1 means finished. uploadTime and signStatus are kept by the player screen,
 * not read from JSON.
 */
public class CourseVideoListBean {

    private String id;
    private String name;
    private String duration;
    private int status;
    private long paytime;
    private String lecturer;
    private String lecturerintro;
    /** Last progress (seconds) sent to the server. */
    private long uploadTime;
    /** One entry per sign-in point already handled, true when signed in. */
    private List<Boolean> signStatus = new ArrayList<>();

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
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

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public List<Boolean> getSignStatus() {
        return signStatus;
    }
}
