/*
 * Sends a bitmap to WeChat as an image message through the injected IWXAPI. The two public methods
 * differ only in the scene constant, which picks a chat session or the timeline. share builds the
 * message, attaches a downscaled JPEG thumbnail and posts the request; it returns no result.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.clerk.mine.modelview.MyCardView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Shares the clerk's card (a picture of it) with a WeChat friend or to the moments.
 */
public class MyCardHelper extends BasePresenter<MyCardView> {

    private final IWXAPI mIWXAPI;

    @Inject
    public MyCardHelper(IWXAPI iwxapi) {
        mIWXAPI = iwxapi;
    }

    public void wechatShareImg(Bitmap bitmap) {
        share(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public void wechatShareImgToCircle(Bitmap bitmap) {
        share(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void share(Bitmap bitmap, int scene) {
        // A null bitmap sends nothing and reports nothing.
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Width is fixed at 150 px and height keeps the aspect ratio in integer math: a 600×900
        // bitmap gives 150*900/600 = 225. The Math.max calls keep both the divisor and the height
        // at least 1.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The thumbnail is compressed as JPEG at quality 80, and its bytes become the message's
        // thumbData.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mIWXAPI.sendReq(req);
    }
}
