/*
 * Configures the IM SDK with SDK_APPID. init builds a TIMSdkConfig and hands it, with the given
 * context, to TIMManager's singleton; the private constructor keeps the class static-only.
 */
package com.alnolio.pitaya.im.base;

import android.content.Context;

import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * 初始化云通信
 */

public class IMBusiness {

  public static final int SDK_APPID = 0; //云通信APPID
  public static final int ACCOUNT_TYPE = 0; //用户身份类型

  private IMBusiness() {
  }


  /**
   * 初始化云通信
   */
  public static void init(Context context) {
    // 设置SDK基本配置项
    TIMSdkConfig config = new TIMSdkConfig(SDK_APPID);
    // Log printing is switched on but the log level is OFF, and crash reporting is disabled.
    config.enableLogPrint(true)
        .setLogLevel(TIMLogLevel.OFF) //设置日志等级
        .enableCrashReport(false);
    // 初始化SDK基本配置
    TIMManager.getInstance().init(context, config);
  }
}
