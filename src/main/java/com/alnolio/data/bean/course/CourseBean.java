/*
 * Carries one course's details, read from JSON by fastjson and written to and read from an Android
 * Parcel, with numeric status codes and string keys kept as constants. Parceling is a pair:
 * writeToParcel writes the fields in one fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Boxed Integer and Long fields go
 * through writeValue and readValue, so a null survives the round trip, while price and
 * originalPrice are primitive doubles. isFree is derived from price and kept out of JSON.
 */
package com.alnolio.data.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable, Cloneable, Parcelable {
    //服务器返回的课程状态码
    public static final int SELLING = 10001;//销售中
    public static final int SOLD_OUT = 10002;//已售罄
    public static final int END_SALE = 10003;//结束销售
    public static final int PURCHASED = 10004;//已购买
    /**
     * COURSE_LIVE_BROADCASTING, COURSE_BROADCASTING and COURSE_HAVE all hold 1, so an int compared
     * against any of them matches the same value.
     */
    public static final int COURSE_LIVE_BROADCASTING = 1;//直播
    public static final int COURSE_BROADCASTING = 1;

    public static final String COURSE_BEAN = "course_bean";

    public static final int COURSE_HAVE = 1;

    /**
     * These values, together with the 1 above, line up with LessonHourBean's LESSON_TYPE
     * constants: 0, 1 for broadcasting, 2 and 3.
     */
    public static final int COURSE_LIVE_RECORD = 0;
    public static final int COURSE_LIVE_PLAY_BACK = 2;  //回放
    public static final int COURSE_RECORDED = 3;        //课程录播
    /**
     * Each of these keys has text equal to its own constant name in upper case, while COURSE_BEAN
     * above is lowercase.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String COURSE_NAME = "COURSE_NAME";
    public static final String COURSE_STATUS = "COURSE_STATUS";
    public static final String COURSE_CODE = "COURSE_CODE";
    public static final String COURSE_TYPE = "COURSE_TYPE";
    public static final String ISONCLASS = "ISONCLASS";
    public static final String ISAUDIOPLAYING = "ISAUDIOPLAYING";
    public static final String IS_FROM_MAIN = "IS_FROM_MAIN";//该页面是否由主页进入
    public static final String IS_NEED_CONTINUE = "IS_NEED_CONTINUE";

    public String createTime;
    public String onClassTime;
    public String orderCode;
    public String orderId;
    public String url;
    public Long endTime;
    public String introduction;
    public Integer isForceClosed;
    public Integer isPreparing;
    //判断是否多老师
    public Integer moreTeachers;
    public Long startTime;
    public String teacherAvatar;
    public String teacherTitle;
    public String teacherId;
    public Integer buyCount;
    public Integer closingDays;
    public String courseId;
    public String courseCode;
    public String courseName;
    public Integer courseStatusCode;
    public String courseStatusMsg;
    public String cover;
    public String shortCover;
    public Integer leftSeats;
    /**
     * Primitive doubles, so a missing JSON value leaves 0.0, which isFree then reports as free.
     */
    public double price;
    public double originalPrice;
    public Integer seatCount;
    /**
     * Parceled with writeTypedList and read back with TeacherBean.CREATOR, so the elements must be
     * TeacherBean Parcelables; a null list comes back as null.
     */
    public List<TeacherBean> teachers;
    public Integer haveIt;
    public Integer isLive;
    public Integer periods; //课时
    public Integer hasAudio;//是否有音频
    /**
     * Maps the JSON key timeStr onto dateDuration, so JSON in and out uses timeStr rather than the
     * field name.
     */
    @JSONField(name = "timeStr")
    public String dateDuration;//课程上课时间
    public String notes;//有效期
    public Integer isOnClass;
    public String subTitle;
    public String teacherName;
    public Integer isNewest; //是否是最新课程

    public CourseBean() {
    }

    /**
     * Exact comparison of the double with 0: a price of 0.0 gives true and 0.01 gives false. The
     * annotation stops fastjson from writing or reading this getter as a free property.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isFree() {
        return price == 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format. Each write must line up with the matching read in
     * CourseBean(Parcel), and adding, removing or reordering a field on one side alone shifts
     * every later value. teacherName is written before subTitle, the reverse of their declaration
     * order, so follow this method and not the field list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.onClassTime);
        dest.writeString(this.orderCode);
        dest.writeString(this.orderId);
        dest.writeString(this.url);
        dest.writeValue(this.endTime);
        dest.writeString(this.introduction);
        dest.writeValue(this.isForceClosed);
        dest.writeValue(this.isPreparing);
        dest.writeValue(this.moreTeachers);
        dest.writeValue(this.startTime);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.teacherTitle);
        dest.writeString(this.teacherId);
        dest.writeValue(this.buyCount);
        dest.writeValue(this.closingDays);
        dest.writeString(this.courseId);
        dest.writeString(this.courseCode);
        dest.writeString(this.courseName);
        dest.writeValue(this.courseStatusCode);
        dest.writeString(this.courseStatusMsg);
        dest.writeString(this.cover);
        dest.writeString(this.shortCover);
        dest.writeValue(this.leftSeats);
        dest.writeDouble(this.price);
        dest.writeDouble(this.originalPrice);
        dest.writeValue(this.seatCount);
        dest.writeTypedList(this.teachers);
        dest.writeValue(this.haveIt);
        dest.writeValue(this.isLive);
        dest.writeValue(this.periods);
        dest.writeValue(this.hasAudio);
        dest.writeString(this.dateDuration);
        dest.writeString(this.notes);
        dest.writeValue(this.isOnClass);
        dest.writeString(this.teacherName);
        dest.writeString(this.subTitle);
        dest.writeValue(this.isNewest);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each readValue cast must
     * match the boxed type that was written, or a ClassCastException follows.
     */
    protected CourseBean(Parcel in) {
        this.createTime = in.readString();
        this.onClassTime = in.readString();
        this.orderCode = in.readString();
        this.orderId = in.readString();
        this.url = in.readString();
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.introduction = in.readString();
        this.isForceClosed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPreparing = (Integer) in.readValue(Integer.class.getClassLoader());
        this.moreTeachers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.teacherAvatar = in.readString();
        this.teacherTitle = in.readString();
        this.teacherId = in.readString();
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.closingDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseId = in.readString();
        this.courseCode = in.readString();
        this.courseName = in.readString();
        this.courseStatusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseStatusMsg = in.readString();
        this.cover = in.readString();
        this.shortCover = in.readString();
        this.leftSeats = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = in.readDouble();
        this.originalPrice = in.readDouble();
        this.seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teachers = in.createTypedArrayList(TeacherBean.CREATOR);
        this.haveIt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periods = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasAudio = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dateDuration = in.readString();
        this.notes = in.readString();
        this.isOnClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacherName = in.readString();
        this.subTitle = in.readString();
        this.isNewest = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets Parcel code rebuild CourseBean instances; newArray only allocates a null-filled array
     * of the requested size.
     */
    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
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
