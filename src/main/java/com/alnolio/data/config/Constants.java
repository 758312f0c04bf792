/*
 * Holds fixed settings shared across the data layer: backend base addresses, environment switches,
 * a shadow width, application ids and a page-size-style step count.
 */
package com.alnolio.data.config;

public final class Constants {

    public static final int STEP_COUNT = 20;

    /**
     * These addresses are public and not final, but ClerkService and NewsService read URL_CLERK
     * and URL_NEWS only once, when each class loads, so changing them later does not reach those
     * Retrofit instances.
     */
    public static String URL = "https://www.service.example/pitaya/";
    public static String URL_NEWS = "https://www.service.example/pitayaInformation/";
    public static String URL_CLERK = "https://www.service.example/distribution/";
    public static String URL_MSG = "https://www.service.example/imNotify/";


    private static final boolean mIsCodyLocal = false;//本地测试环境
    private static final boolean mIsJinRongLocal = false;//本地测试环境
    private static final boolean mIsPITAYA1 = false;//本地测试环境
    private static final boolean mIsPITAYA2 = false;//本地测试环境
    private static final boolean mIsShadow = false;//阴影效果
    private static final boolean mIsUAT = true;// 测试服务器/正式服务器标识


    public static final float SHADOW_WIDTH = 1.5f; // 阴影宽度
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";//微信appId

    public static final int ACCOUNT_TYPE = 7152;
    public static final int SDK_APPID = 0;// 占位值，需替换为实际的 SDK AppID
}
