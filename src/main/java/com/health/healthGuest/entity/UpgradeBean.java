/*
 * Wraps the version reply: the outer bean holds only the Android entry, which carries the numeric
 * version code, a display name, the release notes and the APK address. A missing key leaves
 * android null, so readers must check it before use.
 */
package com.health.healthGuest.entity;

/**
 * The latest app version. Only the Android release is read; versioncode is compared with the
 * installed version code.
 */
public class UpgradeBean {

    private Android android;

    public Android getAndroid() {
        return android;
    }

    public void setAndroid(Android android) {
        this.android = android;
    }

    /**
     * Static, so fastjson can build it without an outer instance; the public no-argument
     * constructor lets the parser create it by reflection.
     */
    public static class Android {

        /**
         * A primitive int, so an absent value reads as 0, which is never greater than a positive
         * installed version code.
         */
        private int versioncode;
        private String versionname;
        private String content;
        private String apkurl;

        public Android() {
        }

        public int getVersioncode() {
            return versioncode;
        }

        public void setVersioncode(int versioncode) {
            this.versioncode = versioncode;
        }

        public String getVersionname() {
            return versionname;
        }

        public void setVersionname(String versionname) {
            this.versionname = versionname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApkurl() {
            return apkurl;
        }

        public void setApkurl(String apkurl) {
            this.apkurl = apkurl;
        }
    }
}
