/*
 * Receives WeChat SDK callbacks. onCreate builds and registers the IWXAPI client, and both
 * onCreate and onNewIntent pass the current intent to the SDK with this activity as the handler.
 * Requests are only logged. Responses are sorted by error code and response class and posted on
 * the default EventBus under string tags, after which the activity finishes.
 */
package com.alnolio.pitaya.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.mine.PhoneLoginActivity;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Created in onCreate before the first handleIntent call, which needs it to be non-null.
     */
    IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true flag asks the SDK to check the WeChat app's signature.
        mIWXAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mIWXAPI.registerApp(WX_APP_ID);
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        /**
         * 此处使用setIntent替换后，当App进程还存在时
         * 通过WXEntryActivity获得的Intent才是微信发起时传递的最新的Intent
         */
        setIntent(intent);
        if (!mIWXAPI.handleIntent(intent, this)) {//必须调用此句话
            // No WeChat answer: the older generation's login gates start this screen; their login is
            // the phone login, which answers the gate that asked for a result.
            startActivity(new Intent(this, PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            // Finishing right after the forward is needed, since the result now comes from the
            // phone login and this screen has nothing left to do.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     *
     * @param baseReq 请求具体内容。具体的数据结构参加 SDK 中具体的定义。
     */
    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d(baseReq.toString());
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     * 目前处理操作在SendMessageToWX.Resp.ErrCode ，分享消息提示
     *
     * @param baseResp 响应内容基类
     */
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            // On success, a share response is posted only when its type is the send-message
            // command. Any other success response is treated as a login authorization and cast to
            // SendAuth.Resp.
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendMessageToWX.Resp) {
                    if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                        EventBus.getDefault().post(getString(R.string.tips_share_success), "EVENT_WX_ERROR");
                    }
                } else {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String state = resp.state;
                    EventBus.getDefault().post(baseResp, "EVENT_WX_SUCCESS");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            // A cancelled or denied share is posted, but a cancelled or denied login posts
            // nothing, so login listeners hear nothing in that case.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (baseResp instanceof SendMessageToWX.Resp) {
                    EventBus.getDefault().post(baseResp, "EVENT_WX_ERR_USER_CANCEL_OR_DENY");
                }
                break;
            default:
                // Every other error code posts a generic failure text, for shares and logins
                // alike.
                EventBus.getDefault().post(getString(R.string.tips_unknow_fail), "EVENT_WX_DEFAULT");
                break;
        }
        // Finishes after every response, including those that posted nothing.
        finish();
    }
}
