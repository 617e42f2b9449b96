package com.health.healthGuest.entity;

/**
 * An uploaded image; url is its address on the server, later sent as headimgurl.
 */
public class UploadImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
