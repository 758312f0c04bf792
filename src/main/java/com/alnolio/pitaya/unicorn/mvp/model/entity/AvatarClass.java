/*
 * Holds one avatar image URL that LitePal can persist and that Android can pass between components
 * as a Parcelable. writeToParcel writes url, the Parcel constructor reads it back, and CREATOR
 * exposes that constructor to the framework.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class AvatarClass extends LitePalSupport implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public AvatarClass() {
    }

    /**
     * Reads the single string that writeToParcel wrote. A null url round-trips as null.
     */
    protected AvatarClass(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<AvatarClass> CREATOR = new Parcelable.Creator<AvatarClass>() {
        @Override
        public AvatarClass createFromParcel(Parcel source) {
            return new AvatarClass(source);
        }

        @Override
        public AvatarClass[] newArray(int size) {
            return new AvatarClass[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
