/*
 * Response model for a check-in QR code and the user it belongs to.
 */
package com.alnolio.pitaya.mvp.model.bean;

/**
 * 线下课签到码：二维码内容与失效时间（毫秒）
 */
public class QRBean {
    public String qrCode;
    public String userId;
    public long expireTime;
}
