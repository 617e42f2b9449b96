package com.health.healthGuest.entity;

/**
 * The playable form of one course video. Times are in seconds: duration is the video length,
 * signintime the interval between sign-in points and countdown the time allowed to sign in;
 * minnum is the least number of valid sign-ins.
 */
public class CourseVideoBean {

    private String id;
    private String playid;
    private String path;
    private String litpic;
    private long duration;
    private int signintime;
    private int countdown;
    private int minnum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayid() {
        return playid;
    }

    public void setPlayid(String playid) {
        this.playid = playid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSignintime() {
        return signintime;
    }

    public void setSignintime(int signintime) {
        this.signintime = signintime;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getMinnum() {
        return minnum;
    }

    public void setMinnum(int minnum) {
        this.minnum = minnum;
    }
}
