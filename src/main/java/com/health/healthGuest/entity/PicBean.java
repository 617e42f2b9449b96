/*
 * Carries one picture URL and implements Parcelable, so it can be placed in a Parcel such as an
 * Intent extra or Bundle.
 */
package com.health.healthGuest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable{

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only url is written, and the Parcel constructor reads it back with readString; any new
        // field must be written and read in the same order.
        parcel.writeString(url);
    }

    public PicBean(){};

    protected PicBean(Parcel in) {
        url =  in.readString();
    }

    public static final Parcelable.Creator<PicBean> CREATOR = new Parcelable.Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel source) {
            return new PicBean(source);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };
}
