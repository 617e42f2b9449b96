/*
 * Holds one video entry as four strings: id, title, litpic and video_url. Setters store whatever
 * they get without checks, so a field never set reads as null.
 */
package com.health.healthGuest.entity;

/**
 * One live or recorded video of a doctor.
 */
public class DoctorLiveBean {

    private String id;
    private String title;
    private String litpic;
    private String video_url;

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

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
