/*
 * Request body for a recharge: item code and type, quantity and channel code, with walletType and
 * client both fixed at "ANDROID".
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * @描述 ${充值接口用到的参数封装类}
 */

public class ReChargeParmsNew {

    public String walletType = "ANDROID";
    public String itemCode;
    public String itemType;
    public int number;
    public String channelCode;
    public String client = "ANDROID";

    /**
     * kechenId, studentId and type are set only by the seven-argument constructor and stay null
     * with the four-argument one.
     */
    public String kechenId;
    public String studentId;
    public String type;

    public ReChargeParmsNew(String itemCode,String itemType, int number,String channelCode) {
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.number = number;
        this.channelCode = channelCode;
    }

    public ReChargeParmsNew(String itemCode, String itemType, int number, String channelCode, String kechenId, String studentId, String type) {
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.number = number;
        this.channelCode = channelCode;
        this.kechenId = kechenId;
        this.studentId = studentId;
        this.type = type;
    }
}
