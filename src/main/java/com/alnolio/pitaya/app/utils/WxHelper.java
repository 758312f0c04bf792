/*
 * Builds WeChat share requests and sends them through a caller-supplied IWXAPI, either as a
 * webpage link with a thumbnail from a drawable resource or as a local image file with a 150x150
 * thumbnail. The webpage helpers fill a WXWebpageObject and WXMediaMessage, and choose the chat or
 * timeline scene from a flag. The image helpers both go through generateWxObj. On Android API 28
 * and above, generateWxObj swaps the file path for a content URI from getFileUri, which grants
 * WeChat read access; bmpToByteArray then turns the thumbnail into PNG bytes.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WxHelper {

    /**
     * 微信分享到好友
     */
    public static final int WECHAT_FRIEND_SHARE = 0;

    /**
     * 微信分享到朋友圈
     */
    public static final int WECHAT_CIRCLE_SHARE = 1;

    /**
     * Sends a webpage share whose title may contain {nickname} and {courseName} placeholders.
     * title must not be null. For example, with an empty cached nickname and courseName null,
     * "{nickname} joined {courseName}" becomes the label_me string followed by " joined ".
     */
    public static void wechatShare(int flag, String url, String title, String desc, String courseName, Context context,IWXAPI api) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname) ? context.getString(R.string.label_me) : CurUserInfoCache.nickname)
                .replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = desc;
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_wx_share);
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only WECHAT_FRIEND_SHARE (0) maps to the chat scene; every other flag value, not just 1,
        // goes to the timeline.
        req.scene = flag == WECHAT_FRIEND_SHARE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }


    /**
     * Same as wechatShare, but sends the title unchanged, takes the thumbnail from imgRes, and
     * decodes it with the global context rather than a passed one.
     */
    public static void share(int flag, String url, String title, String desc,IWXAPI api,int imgRes) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        Bitmap bmp = BitmapFactory.decodeResource(GlobalContext.getContext().getResources(), imgRes);
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == WECHAT_FRIEND_SHARE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }

    
    
    /**
     * Shares a local image to a chat and returns whatever sendReq reports.
     */
    public static boolean buildWxImgObj(IWXAPI api, String imgPath) {
        return api.sendReq(generateWxObj(imgPath, SendMessageToWX.Req.WXSceneSession));
    }


    public static boolean buildShareCircleWxObj(IWXAPI api, String imgPath) {

        return api.sendReq(generateWxObj(imgPath, SendMessageToWX.Req.WXSceneTimeline));
    }


    /**
     * Fills in the request shared by both image helpers; wxScene is passed straight through to
     * req.scene.
     */
    @NonNull
    private static SendMessageToWX.Req generateWxObj(String imgPath, int wxScene) {

        // Keeps the file system path, because imgPath may be replaced by a URI string below and
        // decodeFile needs a real path.
        String filePath = imgPath;
        if (Build.VERSION.SDK_INT >= 28) {
            // If the file does not exist, getFileUri returns null, so the image object gets a null
            // path.
            imgPath = getFileUri(PitayaApp.getInstance(), new File(imgPath));
        }

        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imgPath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // If decoding fails, bmp is null and the message is sent without thumbData. Scaling to
        // 150x150 ignores the aspect ratio, and both the full bitmap and the scaled one are
        // recycled.
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);
        }
        msg.description = "我是描述";
        msg.title = "我是标题";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = wxScene;
        return req;
    }


    /**
     * Returns a content URI string for file and grants WeChat read permission on it, or null when
     * file is null or missing. The authority string has to match a FileProvider declared for the
     * app.
     */
    public static String getFileUri(Context cxt, File file) {
        // 判断1：文件是否存在，以避免后续调用导致异常；
        if (file == null || !file.exists()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(cxt, "com.alnolio.pitaya.fileprovider", file);
        cxt.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }



    /**
     * Gives the type followed by the current time in milliseconds, for example "img" plus the
     * millis; a null type gives the millis alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * bitmap-->byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // For PNG the quality argument has no effect, because the format is lossless. The bitmap
        // is compressed before it is recycled, so with needRecycle true the caller must not use
        // bmp afterwards.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
