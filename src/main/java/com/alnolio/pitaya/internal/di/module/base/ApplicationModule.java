/*
 * Dagger module that hands out application-level objects: the Application as a Context, a WeChat
 * IWXAPI handle, and bindings from the payment and settings store interfaces to their cloud
 * implementations.
 */
package com.alnolio.pitaya.internal.di.module.base;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.PayCloudDataStore;
import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;
import com.alnolio.data.repository.service.pay.PayDataStore;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ApplicationModule {

    /**
     * Returned as the Context, so consumers get the application context rather than an activity's.
     */
    private final Application mContext;

    public ApplicationModule(Application context) {

        mContext = context;
    }

    @Provides
    public Context provideApplicationContext() {
        return mContext;
    }

    @Provides
    public IWXAPI provideWXAPI() {
        // Each run creates a new handle and registers it; creation and registration use the same
        // app id string.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        return api;
    }

    @Provides
    public PayDataStore provideSimpleAction(PayCloudDataStore action){
        return action;
    }

    @Provides
    public SettingDataStore provideSettingDataStore(SettingCloudDataStore cloudDataStore){
        return cloudDataStore;
    }
}
