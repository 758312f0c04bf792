/*
 * Entry screen that WeChat opens with a payment result. onCreate injects the IWXAPI and has it
 * parse the launching intent, which calls back onResp. For a pay response the errCode is posted
 * twice on EventBus under two tags, one for each kind of listener. The activity finishes after any
 * response.
 */
package com.alnolio.pitaya.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.alnolio.pitaya.di.component.DaggerWXPayComponent;
import com.alnolio.pitaya.di.module.WexinModule;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Receives WeChat Pay results. The errCode (0 paid, -1 failed, -2 cancelled) goes out over
 * EventBus to the open pay pages: activities listen on EVENT_WX_PAY_RESULT_LISTENER, the
 * offline-class fragments on EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS. The screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Inject
    IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerWXPayComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
        // Injection must come first, because handleIntent uses mIWXAPI and calls onResp on this
        // activity.
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the running activity receives a new result.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat need no handling here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(baseResp.errCode, "EVENT_WX_PAY_RESULT_LISTENER");
            EventBus.getDefault().post(baseResp.errCode, "EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS");
        }
        // finish runs for responses of every type, not only payment ones, so the screen never
        // stays open.
        finish();
    }
}
