/*
 * Backs an invitation card screen: it loads a share setting from the model, renders a QR code with
 * the app icon as its logo, and shares a snapshot of a view to WeChat chats or Moments. For
 * sharing, the view is drawn into a bitmap and saved as a PNG file. The path, or a FileProvider
 * content URI on Android P and later, goes into a WeChat image message with a 150×150 thumbnail,
 * which the injected IWXAPI sends. Loading is shown when each async operation starts and hidden
 * when it ends, and results reach the view through its callbacks.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvitationCardPresenter extends BasePresenter<InvitationCardContract.Model, InvitationCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Sends the share requests built by generateWxObj.
     */
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public InvitationCardPresenter(InvitationCardContract.Model model, InvitationCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取分享配置
     * @param key
     */
    public void getSystemVariable(String key) {
        // Loading appears on subscribe and goes away on completion or error; the result goes to
        // onSystemVariableSuccess and a failure is shown as a message.
        mModel.getSystemVariable(key)
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .doOnSubscribe((disposable) -> mRootView.showLoading())
              .doOnTerminate(()-> mRootView.hideLoading())
              .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                  @Override
                  public void onNext(SystemVariableResponse response) {
                      if (mRootView != null) {
                          mRootView.onSystemVariableSuccess(response);
                      }
                  }

                  @Override
                  public void onFailure(ResponseException e) {
                      mRootView.showMessage(e.message());
                  }
              });
    }

    /**
     * 生成带log的二维码
     * @param content
     * @param context
     */
    public void generateQrCode(String content, Context context) {
        // The icon decoding and QR drawing happen inside map, when the stream is subscribed. The
        // subscribeOn(mainThread) placed after doOnSubscribe makes showLoading run on the main
        // thread. Errors are only printed, and the terminate hook still hides loading.
        Observable.just(content)
                .map(input -> ZXingUtils.createQRCodeWithLogo(input, BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon)))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(()-> mRootView.hideLoading())
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap), Throwable::printStackTrace);
    }

    /**
     * 微信 分享图片
     * @param view
     */
    public void wechatShareImg(View view) {
        // Loading is shown at once on the calling thread and hidden by the terminate hook.
        mRootView.showLoading();
        // Inside create, any exception is delivered as onError and ends in onBuildWxImgFail; this
        // covers the one thrown when sendReq returns false and a bitmap failure for a zero-sized
        // view. Because subscribeOn(mainThread) is nearest the source, the view is drawn on the
        // main thread.
        Observable.create(emitter -> {
            String path = getViewBitmap(view);
            if (!buildWxImgObj(path)) {
                throw new IllegalStateException("WeChat request not sent");
            }
            emitter.onNext(path);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
              .compose(DefaultTransformer.io_main())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .doOnTerminate(()-> mRootView.hideLoading())
              .subscribe(result -> mRootView.onBuildWxImgSuccess(), error -> mRootView.onBuildWxImgFail());
    }

    /**
     * 分享到朋友圈
     * @param view
     */
    public void wechatShareImgToCircle(View view) {
        // Same flow as wechatShareImg; only the target differs, going to the Moments timeline.
        mRootView.showLoading();
        Observable.create(emitter -> {
            String path = getViewBitmap(view);
            if (!buildShareCircleWxObj(path)) {
                throw new IllegalStateException("WeChat request not sent");
            }
            emitter.onNext(path);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(()-> mRootView.hideLoading())
                .subscribe(result -> mRootView.onBuildWxImgSuccess(), error -> mRootView.onBuildWxImgFail());
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_4444 bitmap and saves it with
     * FileUtil.createFile under the current milliseconds plus a fixed suffix. Callers use the
     * returned string as a file path. An unmeasured view has width or height 0, and
     * Bitmap.createBitmap rejects that with an exception.
     */
    public static String getViewBitmap(View view){
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "my_note.png");
    }

    /**
     * 图片分享到朋友
     * @param url
     */
    private boolean buildWxImgObj(String url) {
        // sendReq reports whether the request was handed to WeChat, and false makes the caller
        // fail the share; this one targets a chat session.
        return mIwxapi.sendReq(generateWxObj(url, SendMessageToWX.Req.WXSceneSession));
    }

    /**
     * 内容为图片，分享到朋友圈
     * @param url
     *
     */
    private boolean buildShareCircleWxObj(String url) {
        return mIwxapi.sendReq(generateWxObj(url, SendMessageToWX.Req.WXSceneTimeline));
    }

    @NonNull
    private SendMessageToWX.Req generateWxObj(String url, int scene) {
        // The plain path is kept because url may be replaced by a content URI below, while the
        // thumbnail must still be decoded from the file.
        String filePath = url;
        // From Android P the image is passed as a FileProvider URI string, readable by the WeChat
        // package, instead of a raw path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            url =  getFileUri(PitayaApp.getInstance(), new File(url));
        }
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(url);//设置要分享图片的绝对地址

        //初始化 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        // If decoding fails, no thumbnail is attached. Otherwise the original is scaled to 150×150
        // and freed at once, and the scaled copy is turned into PNG bytes and freed as well.
        if (null != bmp) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);
        }
        msg.description = "我是描述";
        msg.title = "我是标题";
        //调用 api 接口 发送数据到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // scene chooses the target: WXSceneSession for a chat, WXSceneTimeline for Moments.
        req.scene = scene;
        return req;
    }

    /**
     * 获取文件的Uri
     * @param context
     * @param file
     * @return
     */
    public static String getFileUri(Context context, File file) {
        // Returns null when the file is null or missing. Otherwise it maps the file to a content
        // URI under the app's FileProvider authority and grants the WeChat package read permission
        // on it.
        if (file != null && file.exists()) {
            Uri imgUri = FileProvider.getUriForFile(context, "com.alnolio.pitaya.fileprovider", file);
            context.grantUriPermission("com.tencent.mm", imgUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imgUri.toString();
        }
        return null;
    }

    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compression finishes before the optional recycle, so the bytes are already in the stream
        // when the bitmap is freed; the quality value does not affect PNG output.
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

    private String buildTransaction(final String type) {
        // A null type gives the bare millisecond timestamp; otherwise the type is its prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
