/*
 * Holds the four splash settings and can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is what the platform calls to rebuild single instances and arrays.
 */
package com.alnolio.data.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The splash advertisement: a picture shown for duration seconds. event says what a tap opens:
 * "0" nothing, "VIEW" the web page eventData, "COURSE" the course whose id is eventData.
 */
public class SplashBean implements Parcelable {

    private String url;
    /**
     * An int with no unit check here; it defaults to 0 when never set.
     */
    private int duration;
    private String event;
    private String eventData;

    public SplashBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventData() {
        return eventData;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order url, duration, event, eventData; the Parcel constructor reads in
        // this same order, so adding or moving a field means changing both together, or values
        // land in the wrong fields.
        dest.writeString(url);
        dest.writeInt(duration);
        dest.writeString(event);
        dest.writeString(eventData);
    }

    /**
     * Called only through CREATOR, to rebuild a bean from a Parcel that writeToParcel filled.
     */
    protected SplashBean(Parcel in) {
        url = in.readString();
        duration = in.readInt();
        event = in.readString();
        eventData = in.readString();
    }

    public static final Parcelable.Creator<SplashBean> CREATOR = new Parcelable.Creator<SplashBean>() {
        @Override
        public SplashBean createFromParcel(Parcel source) {
            return new SplashBean(source);
        }

        @Override
        public SplashBean[] newArray(int size) {
            return new SplashBean[size];
        }
    };
}
