/*
 * Holds the data for a course home page: banners, recommended, flash-sale and today's live course
 * lists, category and teacher filter tags, and a course-package title. Lists of the inner
 * Parcelable CourseBean and of LiveBean are written as typed lists and rebuilt through their
 * CREATORs. Banners, categories and teachers are only Serializable, so they go through the generic
 * list methods. The constructor reads in the same sequence writeToParcel writes. The inner
 * CourseBean shadows the package-level CourseBean, so every CourseBean list here holds the inner
 * type.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeCourseBean implements Serializable, Parcelable {
    /**
     * Refers to the nested CourseBean below, not the package-level class of the same name, as do
     * secKillList, list and courseList.
     */
    public List<CourseBean>         content;
    public List<TeacherListBean>    teacherList;
    //banner
    public List<BannersBean>        banners;
    //今日直播
    public List<LiveBean>           todayLiveList;
    //今日非秒杀直播
    public List<LiveBean>           todayNSLiveList;
    //秒杀
    public List<CourseBean>         secKillList;

    //推荐
    public List<CourseBean>         list;
    //课程分类标签
    public List<TagsBean>           categoryList;
    //课程大包购买入口
    public String                   coursePackageTitle;
    public List<CourseBean>         courseList;
    /**
     * Implements only Serializable, so HomeCourseBean parcels banners with writeList, which stores
     * each element by serializing it; ImageBean must stay Serializable for that to work.
     */
    public static class BannersBean implements Serializable{
        /**
         * 1：网页链接
         * 2：课程介绍
         * 3:app内部跳转
         */
        public static final int EVENT_WEBVIEW = 1;
        public static final int EVENT_COURSE_INTRO = 2;
        public static final int EVENT_APP = 3;
        public static final int EVENT_LIVE_LIST = 4;
        public static final int EVENT_NEW = 5;
        public static final int EVENT_COURSE_KIND = 6;//根据eventContent ，跳转到支持选择老师的列表
        public static final int EVENT_COURSE_KIND_PAY = 7;//支付的界面

        public static final String KEY_WEB_VIEW_URL = "KEY_WEB_VIEW_URL";

        /**
         * Its meaning depends on eventType; for EVENT_COURSE_KIND it is the value that picks which
         * list to open.
         */
        public String eventContent;
        public int eventType;
        /**  活动类型 1:课程活动    0：其他 */
        public Integer isLive;

        /** android app跳转参数
         *  跳转页面
         *  传递参数:课程code;
         *  多个参数请使用/间隔如课程code/老师Id*/
        public String appData;

        public ImageBean image;

        /**
         * Nested inside each banner and serialized with it, so its id and url travel with the
         * banner both in Java serialization and in the parcel.
         */
        public static class ImageBean implements Serializable{
            public String id;
            public String url;
        }
    }
    /**
     * A category filter tag; select is local selection state that is carried through serialization
     * and parceling along with the server data.
     */
    public static class TagsBean implements Serializable{
        /**课程类型code*/
        public int categoryId;
        /**课程类型名称*/
        public String categoryName;
        /**是否选中*/
        public boolean select;
    }
    /**
     * A teacher filter entry with the same select flag as TagsBean; like it, it is parceled by
     * serialization through writeList.
     */
    public static class TeacherListBean implements Serializable{
        public String teacherId;
        public String teacherName;
        /**是否选中*/
        public boolean select;
    }
    /**
     * Course entry for the home page lists, separate from the package-level CourseBean: prices are
     * strings here and flags such as isFree are boxed Integers, so one type cannot be passed where
     * the other is expected.
     */
    public static class CourseBean implements Serializable, Parcelable {

        /**
         * countingInfo : 距离秒杀结束
         * courseCode :
         * courseType   : 课程类型code 0:冬训营 1：小目标 2：副业训练营 3：财商直播 4：彩蛋福利 5：定战训练营
         * courseName : 课程名称
         * cover : 图片地址
         * isFree : 是否免费 0：否 1：是
         * isNewest : 是否最新课程 0：否 1：是(新课才进行跳转)
         * isOnClass : 是否正在开播 0：否 1：是
         * isTop : 是否置顶 1：是 0：否
         * periods : 课程的期数,当课程是系列课程时，增加字段
         * price : 当前售价
         * originalPrice : 原价(不等于当前售价时进行删除线处理)
         * priceStr : 价格显示 免费：免费 非免费返回price字段
         * subTitle : 副标题说明
         * <p>
         * appData android app跳转参数
         * 跳转页面
         * 传递参数:课程code;
         * 多个参数请使用/间隔如课程code/老师Id
         */
        /**
         * 距离秒杀结束时间
         */
        public String countingInfo;

        public String courseCode;
        public String courseType;//课程类型code
        public String courseName;
        public String cover;
        /**
         * 0：非免费 1：免费
         */
        public Integer isFree;
        public Integer isNewest;
        public Integer isOnClass;
        public Integer isTop;
        public Integer periods;
        public String price;
        public String originalPrice;
        public String priceStr;
        public String subTitle;
        //老师信息
        public TeacherInfoBean teacher;
        //新增字段
        public String classTime;
        /**(0：否,1,正式上课中) app定义的字段*/
        public Integer haveIt;
        public String introduction;
        public Integer listenCount;
        public Integer isLive;
        /** 本期课程是否已经秒杀下 1:秒杀过此课0:未秒杀过此课 */
        public Integer hasBookKill;

        /** 第N期【公开课】的年月日 */
        public String dayContent;
        public Integer heat;

        //直播
        public Long startTime;//直播时间
        public Long endTime;
        //距开课时间
        public String leftTime;


        public String payWay;
        public String newCover;//地址
        public CourseBean() {

        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here defines the inner bean's parcel layout and differs from declaration
            // order (heat before startTime, hasBookKill and dayContent near the end); the
            // constructor reads in the same order.
            dest.writeString(this.countingInfo);
            dest.writeString(this.courseCode);
            dest.writeString(this.courseType);
            dest.writeString(this.courseName);
            dest.writeString(this.cover);
            // Boxed flags use writeValue so a missing value stays null after unparceling instead
            // of turning into 0.
            dest.writeValue(this.isFree);
            dest.writeValue(this.isNewest);
            dest.writeValue(this.isOnClass);
            dest.writeValue(this.isTop);
            dest.writeValue(this.periods);
            dest.writeString(this.price);
            dest.writeString(this.originalPrice);
            dest.writeString(this.priceStr);
            dest.writeString(this.subTitle);
            // teacher is written through its own Parcelable implementation and read back with
            // TeacherInfoBean's class loader; a null teacher stays null.
            dest.writeParcelable(this.teacher, flags);
            dest.writeString(this.classTime);
            dest.writeValue(this.haveIt);
            dest.writeString(this.introduction);
            dest.writeValue(this.listenCount);
            dest.writeValue(this.isLive);
            dest.writeValue(this.heat);
            dest.writeValue(this.startTime);
            dest.writeValue(this.endTime);
            dest.writeString(this.leftTime);
            dest.writeString(this.payWay);
            dest.writeValue(this.hasBookKill);
            dest.writeString(this.dayContent);
            dest.writeString(this.newCover);
        }

        protected CourseBean(Parcel in) {
            this.countingInfo = in.readString();
            this.courseCode = in.readString();
            this.courseType = in.readString();
            this.courseName = in.readString();
            this.cover = in.readString();
            this.isFree = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isNewest = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isOnClass = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isTop = (Integer) in.readValue(Integer.class.getClassLoader());
            this.periods = (Integer) in.readValue(Integer.class.getClassLoader());
            this.price = in.readString();
            this.originalPrice = in.readString();
            this.priceStr = in.readString();
            this.subTitle = in.readString();
            this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
            this.classTime = in.readString();
            this.haveIt = (Integer) in.readValue(Integer.class.getClassLoader());
            this.introduction = in.readString();
            this.listenCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isLive = (Integer) in.readValue(Integer.class.getClassLoader());
            this.heat = (Integer) in.readValue(Integer.class.getClassLoader());
            this.startTime = (Long) in.readValue(Long.class.getClassLoader());
            this.endTime = (Long) in.readValue(Long.class.getClassLoader());
            this.leftTime = in.readString();
            this.payWay = in.readString();
            this.hasBookKill = (Integer) in.readValue(Integer.class.getClassLoader());
            this.dayContent = in.readString();
            this.newCover = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the Parcel constructor: banners, courseList, secKillList, the
        // two live lists, categoryList, teacherList, coursePackageTitle, then content and list.
        dest.writeList(this.banners);
        // writeTypedList writes a -1 count for a null list, which createTypedArrayList in the
        // constructor turns back into null, so these fields keep the difference between null and
        // empty.
        dest.writeTypedList(this.courseList);
        dest.writeTypedList(this.secKillList);
        dest.writeTypedList(this.todayLiveList);
        dest.writeTypedList(this.todayNSLiveList);
        // writeList stores each element with a type tag, serializing these Serializable-only beans
        // one by one.
        dest.writeList(this.categoryList);
        dest.writeList(this.teacherList);
        dest.writeString(this.coursePackageTitle);
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.list);
    }

    public HomeCourseBean() {
    }

    protected HomeCourseBean(Parcel in) {
        // readList fills a list it is given rather than creating one, so a fresh ArrayList is
        // assigned first; as a result banners, categoryList and teacherList are never null after
        // unparceling, unlike the typed lists.
        this.banners = new ArrayList<BannersBean>();
        in.readList(this.banners, BannersBean.class.getClassLoader());
        this.courseList = in.createTypedArrayList(CourseBean.CREATOR);
        this.secKillList = in.createTypedArrayList(CourseBean.CREATOR);
        // Today's live lists are rebuilt with LiveBean's CREATOR; their slots must stay after
        // secKillList and before categoryList to match writeToParcel.
        this.todayLiveList = in.createTypedArrayList(LiveBean.CREATOR);
        this.todayNSLiveList = in.createTypedArrayList(LiveBean.CREATOR);
        this.categoryList = new ArrayList<TagsBean>();
        in.readList(this.categoryList, TagsBean.class.getClassLoader());
        this.teacherList = new ArrayList<TeacherListBean>();
        in.readList(this.teacherList, TeacherListBean.class.getClassLoader());
        this.coursePackageTitle = in.readString();
        // content and list are read last, matching the final two writes; reordering either side
        // shifts every later read.
        this.content = in.createTypedArrayList(CourseBean.CREATOR);
        this.list = in.createTypedArrayList(CourseBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild a HomeCourseBean from a parcel, for example when it is
     * passed in an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<HomeCourseBean> CREATOR = new Parcelable.Creator<HomeCourseBean>() {
        @Override
        public HomeCourseBean createFromParcel(Parcel source) {
            return new HomeCourseBean(source);
        }

        @Override
        public HomeCourseBean[] newArray(int size) {
            return new HomeCourseBean[size];
        }
    };
}
