/*
 * Shared integer codes that pair outgoing activity or permission requests with their results.
 * Values run from 1 to 10, and two of the live-entry constants both equal 8, so a result carrying
 * 8 matches either of them.
 */
package com.alnolio.pitaya.support.utils;

/**
 * 请求码
 */
public final class RequestCode {

    /**
     * Account flows take 1 to 3; the permission requests and activity entries below continue from
     * 4.
     */
    public static final int LOGIN_REQUEST_CODE = 1;
    public static final int REGISTER_REQUEST_CODE = 2;
    public static final int MODIFY_REQUEST_CODE = 3;

    //================================= Activity请求 开始 =================================
    /**
     * camera permission request code
     */
    public static final int REQUEST_PERMISSION_CAMERA = 4;

    /**
     * readSDCard permission request code
     */
    public static final int REQUEST_PERMISSION_PICK = 5;

    /**
     * readPhoneState request code
     */
    public static final int REQUEST_PERMISSION_READ_PHONE_STATE = 6;

    /**
     * 进入直播页面
     */
    public static final int ENTER_LIVE_BROADCAST = 7;

    /**
     * 进入直播回放
     */
    public static final int ENTER_LIVE_LOOKBACK = 8;

    /**
     * 进入直播回放
     */
    public static final int ENTER_LIVE_RECORD = 8;

    /**
     * 进入课程回顾
     */
    public static final int ENTER_LESSON_REVIEW = 9;

    /**
     * 开屏广告
     */
    public static final int ENTER_AD_ACTIVITY = 10;

    //================================= Activity请求 结束 =================================
}
