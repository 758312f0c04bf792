/*
 * Holds the fifteen fields of one log or visit entry, fourteen strings and one int, so it can be
 * cached or passed between Android components as a Parcel. Values come in through the full
 * constructor or the setters and go out through the getters. writeToParcel flattens the entry, and
 * the Parcel constructor rebuilds it through CREATOR. Both walk the fields in one fixed order, so
 * they must always be changed together. Amounts are kept as strings, so nothing here parses or
 * checks them as numbers.
 */
package com.alnolio.pitaya.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogCacheData implements Parcelable {


    private String objectListStr;//  关联客户集合
    private String imageUrlListStr;//  图片路径
    private String finishWork;//  已完成工作
    private String unfinishWork;// 未完成工作
    private String workPlan;//  工作计划
    private int logType;//  工作日志类型（1工作日志2沟通反馈）
    private String address;//  地址
    private String finshAmount;//  完成商品数/次数
    private String totalAmount;//  产生销售总额
    private String targetAmount;//  拜访目的
    private String remark;//  备注                    拜访
    private String callContent;//  电话内容  call对象
    private String callName;//  拜访次数   call对象
    private String callSummary;//  电话总结   call对象
    private String callWay;//  拜访方式   call对象


    /**
     * The arguments follow the order in which the fields are declared, and every value is stored
     * as given, nulls included.
     */
    public LogCacheData(String objectListStr, String imageUrlListStr, String finishWork, String unfinishWork, String workPlan, int logType, String address,
                        String finshAmount, String totalAmount, String targetAmount, String remark, String callContent, String callName, String callSummary,
                        String callWay) {
        this.objectListStr = objectListStr;
        this.imageUrlListStr = imageUrlListStr;
        this.finishWork = finishWork;
        this.unfinishWork = unfinishWork;
        this.workPlan = workPlan;
        this.logType = logType;
        this.address = address;
        this.finshAmount = finshAmount;
        this.totalAmount = totalAmount;
        this.targetAmount = targetAmount;
        this.remark = remark;
        this.callContent = callContent;
        this.callName = callName;
        this.callSummary = callSummary;
        this.callWay = callWay;
    }

    public String getObjectListStr() {
        return objectListStr;
    }

    public void setObjectListStr(String objectListStr) {
        this.objectListStr = objectListStr;
    }

    public String getImageUrlListStr() {
        return imageUrlListStr;
    }

    public void setImageUrlListStr(String imageUrlListStr) {
        this.imageUrlListStr = imageUrlListStr;
    }

    public String getFinishWork() {
        return finishWork;
    }

    public void setFinishWork(String finishWork) {
        this.finishWork = finishWork;
    }

    public String getUnfinishWork() {
        return unfinishWork;
    }

    public void setUnfinishWork(String unfinishWork) {
        this.unfinishWork = unfinishWork;
    }

    public String getWorkPlan() {
        return workPlan;
    }

    public void setWorkPlan(String workPlan) {
        this.workPlan = workPlan;
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFinshAmount() {
        return finshAmount;
    }

    public void setFinshAmount(String finshAmount) {
        this.finshAmount = finshAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCallContent() {
        return callContent;
    }

    public void setCallContent(String callContent) {
        this.callContent = callContent;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getCallSummary() {
        return callSummary;
    }

    public void setCallSummary(String callSummary) {
        this.callSummary = callSummary;
    }

    public String getCallWay() {
        return callWay;
    }

    public void setCallWay(String callWay) {
        this.callWay = callWay;
    }

    /**
     * Writes the fields in a fixed order, with logType sixth, between workPlan and address. The
     * Parcel constructor must read each field at the same position, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.objectListStr);
        dest.writeString(this.imageUrlListStr);
        dest.writeString(this.finishWork);
        dest.writeString(this.unfinishWork);
        dest.writeString(this.workPlan);
        dest.writeInt(this.logType);
        dest.writeString(this.address);
        dest.writeString(this.finshAmount);
        dest.writeString(this.totalAmount);
        dest.writeString(this.targetAmount);
        dest.writeString(this.remark);
        dest.writeString(this.callContent);
        dest.writeString(this.callName);
        dest.writeString(this.callSummary);
        dest.writeString(this.callWay);
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and empty, so only code in this package can make a blank instance. Such an
     * instance has every string null and logType set to 0.
     */
    LogCacheData() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. writeString and
     * readString carry null values through unchanged.
     */
    protected LogCacheData(Parcel in) {
        this.objectListStr = in.readString();
        this.imageUrlListStr = in.readString();
        this.finishWork = in.readString();
        this.unfinishWork = in.readString();
        this.workPlan = in.readString();
        // logType is read with readInt to match writeInt. Changing either side to a string would
        // break the rest of the stream.
        this.logType = in.readInt();
        this.address = in.readString();
        this.finshAmount = in.readString();
        this.totalAmount = in.readString();
        this.targetAmount = in.readString();
        this.remark = in.readString();
        this.callContent = in.readString();
        this.callName = in.readString();
        this.callSummary = in.readString();
        this.callWay = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this public static field by name to rebuild instances,
     * so it must keep the name CREATOR.
     */
    public static final Creator<LogCacheData> CREATOR = new Creator<LogCacheData>() {
        @Override
        public LogCacheData createFromParcel(Parcel source) {
            return new LogCacheData(source);
        }

        @Override
        public LogCacheData[] newArray(int size) {
            return new LogCacheData[size];
        }
    };
}
