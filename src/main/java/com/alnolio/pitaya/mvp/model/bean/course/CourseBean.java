/*
 * Describes one course with its sale, ownership, live-state and teacher data, and moves it between
 * screens either through Java serialization or as a Parcelable. The string constants are keys for
 * passing values such as the course id between components. The int constants give the meanings
 * used by haveIt, the course kind and courseStatusCode. writeToParcel and the Parcel constructor
 * must visit fields in exactly the same sequence, which differs from declaration order, and the
 * nested teacher is parceled through TeacherInfoBean's own CREATOR.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;

import java.io.Serializable;

/**
 * Describe: 直播课程
 */

public class CourseBean implements Serializable, Cloneable, Parcelable {
    public static final String COURSE_BEAN = "course_bean";
    //KEY
    public static final String COURSE_ID = "COURSE_ID";
    public static final String COURSE_HAVE_IT = "COURSE_HAVE_IT";
    public static final String COURSE_TYPE = "COURSE_TYPE";
    /**
     * 是否继续训练营购买
     */
    public static final String IS_NEED_CONTINUE = "IS_NEED_CONTINUE";
    /**
     * 是否来自主页
     */
    public static final String IS_FROM_MAIN = "IS_FROM_MAIN";

    // (0：否,1,正式上课中)
    public static final int COURSE_NO_HAVE = 0;//未购买
    public static final int COURSE_HAVE = 1;//已购买
    // 课程类型
    public static final int COURSE_LIVE_PLAY_BACK = 2;//回放课
    public static final int COURSE_RECORDED = 3;//录播课

    /**
     * Sale states stored in courseStatusCode; that field is a boxed Integer and can be null when
     * no status was sent, in which case none of these codes applies.
     */
    public static final int SELLING = 10001;//(出售中、秒杀中)
    public static final int SOLD_OUT = 10002;//已售罄
    public static final int END_SALE = 10003;//未开售、已结束
    public static final int PURCHASED = 10004;//已实名购买此课

    public String createTime;
    public String orderId;
    public String url;
    public Long endTime;
    public Integer isForceClosed;
    public Long startTime;
    public TeacherInfoBean teacher;
    public String courseCode;
    public String courseName;
    public Integer courseStatusCode;//10001  10002  10003
    public String cover;
    public double price;
    public double originalPrice;
    public Integer haveIt;//(0：否,1,正式上课中)
    public Integer isLive;//(1:直播课,0:录播)
    public Integer periods;//第几期
    public Integer isOnClass;//上课状态 0：未开播,1： 正在直播,2： 直播结束
    public String courseType;  //课程类型
    public Integer buyCount;//课程购买次数


    public String brightUrl;//直播观看地址
    public int watchCount;//直播观看人数
    public String countingInfo;//倒计时
    public String priceStr;
    public int isFree;

    public String orderCode;//订单编号
    public String introduction;

    public CourseBean() {

    }

    /**
     * Reads the int flag isFree as a boolean: 1 gives true, and 0 or any other value gives false.
     * The fastjson annotation keeps this getter out of JSON conversion, so it is not treated as an
     * extra property next to the isFree field.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isFree() {
        return isFree == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout: introduction follows endTime and buyCount
        // comes last even though both are declared elsewhere, and the constructor below reads in
        // this same order.
        dest.writeString(this.createTime);
        dest.writeString(this.orderId);
        dest.writeString(this.url);
        // Boxed Long and Integer fields go through writeValue so null is preserved; primitives
        // such as price, watchCount and isFree use fixed-width writes and always come back with a
        // value.
        dest.writeValue(this.endTime);
        dest.writeString(this.introduction);
        dest.writeValue(this.isForceClosed);
        dest.writeValue(this.startTime);
        // teacher may be null; writeParcelable then writes a null marker, and readParcelable in
        // the constructor returns null for it.
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.courseCode);
        dest.writeString(this.courseName);
        dest.writeValue(this.courseStatusCode);
        dest.writeString(this.cover);
        dest.writeDouble(this.price);
        dest.writeDouble(this.originalPrice);
        dest.writeValue(this.haveIt);
        dest.writeValue(this.isLive);
        dest.writeValue(this.periods);
        dest.writeValue(this.isOnClass);
        dest.writeString(this.courseType);
        dest.writeString(this.orderCode);
        dest.writeString(this.brightUrl);
        dest.writeInt(this.watchCount);
        dest.writeString(this.countingInfo);
        dest.writeString(this.priceStr);
        dest.writeInt(this.isFree);
        dest.writeValue(this.buyCount);
    }

    protected CourseBean(Parcel in) {
        this.createTime = in.readString();
        this.orderId = in.readString();
        this.url = in.readString();
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.introduction = in.readString();
        this.isForceClosed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        // TeacherInfoBean's class loader is passed so the nested parcelable's CREATOR can be found
        // when the parcel is read back.
        this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        this.courseCode = in.readString();
        this.courseName = in.readString();
        this.courseStatusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cover = in.readString();
        this.price = in.readDouble();
        this.originalPrice = in.readDouble();
        this.haveIt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periods = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOnClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseType = in.readString();
        this.orderCode = in.readString();
        this.brightUrl = in.readString();
        this.watchCount = in.readInt();
        this.countingInfo = in.readString();
        this.priceStr = in.readString();
        this.isFree = in.readInt();
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseBean> CREATOR = new Parcelable.Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
}
