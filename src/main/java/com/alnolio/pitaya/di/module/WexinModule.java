/*
 * Creates the SDK API object with WECHAT_APP_ID and registers the app id once, in the constructor.
 * provideWXAPI then returns that same instance on every call.
 */
package com.alnolio.pitaya.di.module;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Provides;

/**
 * 提供微信API
 */
@dagger.Module
public class WexinModule {

  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"; // 微信appid

  private IWXAPI api;

  public WexinModule(Context context) {
    this.api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
    this.api.registerApp(WECHAT_APP_ID);
  }

  @Provides
  public IWXAPI provideWXAPI() {
    return api;
  }
}
