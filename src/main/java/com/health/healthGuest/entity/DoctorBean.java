/*
 * Holds one doctor's profile as plain fields, with a getter and setter for each and no logic
 * beyond storing and returning values. Most fields are strings, including the two counts, while
 * score and recommend are ints and the labels are a list of strings.
 */
package com.health.healthGuest.entity;

import java.util.List;

public class DoctorBean {

    private String id;
    private String name;
    private String title_name;
    private String departmentname;
    private String headimg;
    private String goodat;
    /**
     * Kept as a string rather than a number, so callers must parse it before any arithmetic;
     * show_count below is the same.
     */
    private String registered_count;
    private String show_count;
    /**
     * A primitive int, so a doctor built without a score reads as 0 rather than null; recommend
     * below behaves the same way.
     */
    private int score;
    private String data_shortpic;
    private String honor_shortpic;
    private String live_shortpic;
    private int recommend;
    /**
     * The video picture and video address are separate strings; nothing here checks or combines
     * them.
     */
    private String video_pic;
    private String video_url;
    /**
     * The list is stored and handed back by reference, so changes made through the getter's result
     * show up in this bean too.
     */
    private List<String> label;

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

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public String getRegistered_count() {
        return registered_count;
    }

    public void setRegistered_count(String registered_count) {
        this.registered_count = registered_count;
    }

    public String getShow_count() {
        return show_count;
    }

    public void setShow_count(String show_count) {
        this.show_count = show_count;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getData_shortpic() {
        return data_shortpic;
    }

    public void setData_shortpic(String data_shortpic) {
        this.data_shortpic = data_shortpic;
    }

    public String getHonor_shortpic() {
        return honor_shortpic;
    }

    public void setHonor_shortpic(String honor_shortpic) {
        this.honor_shortpic = honor_shortpic;
    }

    public String getLive_shortpic() {
        return live_shortpic;
    }

    public void setLive_shortpic(String live_shortpic) {
        this.live_shortpic = live_shortpic;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public List<String> getLabel() {
        return label;
    }

    /**
     * Keeps the caller's list object itself; passing null makes getLabel return null.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
