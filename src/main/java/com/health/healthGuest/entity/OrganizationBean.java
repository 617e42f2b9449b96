/*
 * Carries one organization's detail: contact strings, an introduction, an optional video with its
 * cover picture and a list of photos. There is no logic beyond getters and setters, and nothing is
 * validated or defaulted, so any field the source omits stays null.
 */
package com.health.healthGuest.entity;

import java.util.List;

/**
 * An organization's detail (enterprise or institute). introduce is HTML; photolist holds image
 * URLs.
 */
public class OrganizationBean {

    private String name;
    private String phone;
    private String address;
    private String introduce;
    /**
     * video_url and video_pic are separate fields, so either may be set without the other.
     */
    private String video_url;
    private String video_pic;
    /**
     * The getter returns the stored list itself, so changes made through it alter this bean; it
     * stays null if never set.
     */
    private List<String> photolist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public List<String> getPhotolist() {
        return photolist;
    }

    public void setPhotolist(List<String> photolist) {
        this.photolist = photolist;
    }
}
