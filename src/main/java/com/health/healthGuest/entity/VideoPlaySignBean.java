/*
 * Holds three int counters for video play sign-in: a total, a sign-in count and a successful
 * sign-in count. Each has a getter and setter and defaults to 0.
 */
package com.health.healthGuest.entity;

public class VideoPlaySignBean {

    private int count;
    private int signinCount;
    private int successSigninCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSigninCount() {
        return signinCount;
    }

    public void setSigninCount(int signinCount) {
        this.signinCount = signinCount;
    }

    public int getSuccessSigninCount() {
        return successSigninCount;
    }

    public void setSuccessSigninCount(int successSigninCount) {
        this.successSigninCount = successSigninCount;
    }
}
