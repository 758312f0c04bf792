/*
 * Describes one course or live session item, with anchor, teacher, pricing, counters and replay
 * times, for use in list adapters and for passing between Android components. getItemType hands
 * the type field to the adapter library so each item gets its view type. The object can travel two
 * ways: Java serialization, which is why the nested AnchorBean and Teacher also implement
 * Serializable, and Parcelable, where writeToParcel and the Parcel constructor go through every
 * field in one fixed order. Boxed fields use writeValue/readValue so a null survives the trip,
 * while the primitive ints use writeInt/readInt.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LiveBean implements MultiItemEntity, Serializable, Parcelable {


    /**
     * Primitive, so it defaults to 0 and cannot be null; it is parceled with writeInt, unlike the
     * Integer flags below.
     */
    public int isEnd;



    /**
     * Boxed Integer keeps "absent" (null) apart from 0, and writeValue/readValue carry that null
     * through a parcel.
     */
    public Integer isFree;
    public String cover;
    public String teacherName;
    public String id;
    public String courseName;
    public String activeName;
    public String courseType;

    public String courseCode;

    public String liveType;
    public String activeType;
    public Integer isNewest;
    public Integer isTop;
    public String name;
    public Integer watchCount;

    /**
     * Returned by getItemType as the adapter view type, and parceled with writeInt, so it defaults
     * to 0 when never set.
     */
    public int type;

    public Integer isOnClass;
    public String countingInfo;
    public String remark;
    public Integer voteCount;

    public String subTitle;
    public AnchorBean anchor;
    public String priceStr;
    public String videoId;
    public String broadcastType;
    public String anchorId;
    public String describeText;
    public String originalPrice;
    public String periods;
    public String classTime;
    public Teacher teacher;

    public String introduction;
    public String acquireMethod;
    public Integer listenCount;
    public Integer haveIt;
    public String price;

    //回播相关
    public Integer duration;
    /**
     * Long timestamps are boxed, so a missing value stays null after parceling instead of turning
     * into 0.
     */
    public Long endTime;
    public Long startTime;
    public Long showEndTime;
    public Long showStartTime;
    public Long createTime;

    /**
     * The multi-item adapter asks each entity for its type to choose a layout; this just exposes
     * the type field.
     */
    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.anchorId);
        // writeParcelable stores the class name before the contents, and a null anchor is written
        // as a marker that reads back as null.
        dest.writeParcelable(this.anchor, flags);
        dest.writeString(this.broadcastType);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.showStartTime);
        dest.writeValue(this.showEndTime);
        dest.writeValue(this.createTime);
        dest.writeString(this.describeText);
        dest.writeString(this.remark);
        dest.writeInt(this.isEnd);
        dest.writeString(this.videoId);
        dest.writeValue(this.voteCount);
        dest.writeValue(this.watchCount);
        dest.writeValue(this.duration);
        dest.writeString(this.liveType);
        dest.writeString(this.activeType);
        dest.writeString(this.activeName);
        dest.writeInt(this.type);
        dest.writeString(this.countingInfo);
        dest.writeString(this.courseCode);
        dest.writeString(this.courseName);
        dest.writeString(this.cover);
        dest.writeValue(this.isFree);
        dest.writeValue(this.isNewest);
        dest.writeValue(this.isOnClass);
        dest.writeValue(this.isTop);
        dest.writeString(this.periods);
        dest.writeString(this.price);
        dest.writeString(this.originalPrice);
        dest.writeString(this.priceStr);
        dest.writeString(this.subTitle);
        dest.writeString(this.teacherName);
        dest.writeString(this.classTime);
        dest.writeString(this.courseType);
        dest.writeValue(this.haveIt);
        dest.writeString(this.introduction);
        dest.writeValue(this.listenCount);
        dest.writeString(this.acquireMethod);
        // Teacher is written last, so the constructor must read it last as well.
        dest.writeParcelable(this.teacher, flags);
    }

    public LiveBean() {
    }

    /**
     * Rebuilds the object by reading the parcel in the same order writeToParcel wrote it. For
     * example, id, name and anchorId are the first three strings on both sides.
     */
    protected LiveBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.anchorId = in.readString();
        // The class loader lets readParcelable locate AnchorBean and its CREATOR when it restores
        // the nested anchor.
        this.anchor = in.readParcelable(AnchorBean.class.getClassLoader());
        this.broadcastType = in.readString();
        // readValue returns Object; the cast matches the Long or null that writeValue stored.
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.showStartTime = (Long) in.readValue(Long.class.getClassLoader());
        this.showEndTime = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.describeText = in.readString();
        this.remark = in.readString();
        this.isEnd = in.readInt();
        this.videoId = in.readString();
        this.voteCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.watchCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.liveType = in.readString();
        this.activeType = in.readString();
        this.activeName = in.readString();
        this.type = in.readInt();
        this.countingInfo = in.readString();
        this.courseCode = in.readString();
        this.courseName = in.readString();
        this.cover = in.readString();
        this.isFree = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isNewest = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOnClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTop = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periods = in.readString();
        this.price = in.readString();
        this.originalPrice = in.readString();
        this.priceStr = in.readString();
        this.subTitle = in.readString();
        this.teacherName = in.readString();
        this.classTime = in.readString();
        this.courseType = in.readString();
        this.haveIt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.introduction = in.readString();
        this.listenCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acquireMethod = in.readString();
        this.teacher = in.readParcelable(Teacher.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds a LiveBean from a
     * parcel, so the field must keep this exact name.
     */
    public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };

    /**
     * Anchor details nested in LiveBean. It is Serializable because serializing a LiveBean with a
     * non-null anchor would otherwise throw NotSerializableException.
     */
    public static class AnchorBean implements Parcelable, Serializable {

        public String id;
        public String name;
        public String title;
        public String avatarCover;
        public String mobile;
        public String describe;
        public Integer createTime;
        public String liveId;
        public String desabled;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.title);
            dest.writeString(this.avatarCover);
            dest.writeString(this.mobile);
            dest.writeString(this.describe);
            // createTime is an Integer, so writeValue keeps a null value null.
            dest.writeValue(this.createTime);
            dest.writeString(this.liveId);
            dest.writeString(this.desabled);
        }

        public AnchorBean() {
        }

        protected AnchorBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.title = in.readString();
            this.avatarCover = in.readString();
            this.mobile = in.readString();
            this.describe = in.readString();
            this.createTime = (Integer) in.readValue(Integer.class.getClassLoader());
            this.liveId = in.readString();
            this.desabled = in.readString();
        }

        /**
         * Lets LiveBean's readParcelable recreate the anchor from the parcel.
         */
        public static final Creator<AnchorBean> CREATOR = new Creator<AnchorBean>() {
            @Override
            public AnchorBean createFromParcel(Parcel source) {
                return new AnchorBean(source);
            }

            @Override
            public AnchorBean[] newArray(int size) {
                return new AnchorBean[size];
            }
        };
    }

    /**
     * Teacher name and title nested in LiveBean. It is Serializable and Parcelable for the same
     * reasons as AnchorBean, and it parcels teacherName and then teacherTitle.
     */
    public static class Teacher implements Parcelable, Serializable {
        public String teacherName;
        public String teacherTitle;

        public Teacher() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.teacherName);
            dest.writeString(this.teacherTitle);
        }

        protected Teacher(Parcel in) {
            this.teacherName = in.readString();
            this.teacherTitle = in.readString();
        }

        public static final Parcelable.Creator<Teacher> CREATOR = new Parcelable.Creator<Teacher>() {
            @Override
            public Teacher createFromParcel(Parcel source) {
                return new Teacher(source);
            }

            @Override
            public Teacher[] newArray(int size) {
                return new Teacher[size];
            }
        };
    }
}
