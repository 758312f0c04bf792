package com.alnolio.pitaya.mvp.model.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 启动页广告: the image, how long it shows (seconds), and what a tap opens. eventType "VIEW" opens
 * eventContent as a page, "COURSE" opens the course eventContent (isLive picks live or recorded),
 * "0" does nothing. Parcelable, because the splash hands it to AdActivity in an intent.
 */
public class SplashBean implements Parcelable {
    public String url;
    public int duration;
    public String eventType;
    public String eventContent;
    public Integer isLive;

    public SplashBean() {
    }

    protected SplashBean(Parcel in) {
        url = in.readString();
        duration = in.readInt();
        eventType = in.readString();
        eventContent = in.readString();
        isLive = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(duration);
        dest.writeString(eventType);
        dest.writeString(eventContent);
        dest.writeValue(isLive);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SplashBean> CREATOR = new Creator<SplashBean>() {
        @Override
        public SplashBean createFromParcel(Parcel in) {
            return new SplashBean(in);
        }

        @Override
        public SplashBean[] newArray(int size) {
            return new SplashBean[size];
        }
    };
}
