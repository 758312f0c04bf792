/*
 * Produces the clerk's card in three forms: a QR code bitmap handed to the view, a drawn copy of
 * the card view saved to the gallery, and the same drawn copy sent to WeChat as an image. Each
 * flow wraps its input in a one-item Observable, does the heavy step inside map, ties the
 * subscription to the view's lifecycle, and reports back through the contract view. Saving needs
 * storage permission first: askForExternalStoragePermission asks for it, and on success the view's
 * saveGallery is expected to call saveToGallery with the card view.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;

import java.io.ByteArrayOutputStream;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 职员名片：名片二维码（学员扫码添加职员）、保存到相册、以图片分享到微信
 */
@ActivityScope
public class MyClerkCardPresenter extends BasePresenter<MyClerkCardContract.Model, MyClerkCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * This field is injected, so it is set only after the constructor has returned and must not be
     * used inside it.
     */
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public MyClerkCardPresenter(MyClerkCardContract.Model model, MyClerkCardContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 名片二维码：内容是职员的名片地址，没有时用职员id
     */
    public void generateQrCode() {
        String content = !TextUtils.isEmpty(CurClerkUserInfoCache.qrCodeCard) ? CurClerkUserInfoCache.qrCodeCard
                : "pitaya://clerk/" + (CurClerkUserInfoCache.clerkUserId == null ? "" : CurClerkUserInfoCache.clerkUserId);
        Observable.just(content)
                .map(input -> ZXingUtils.createQRCodeWithLogo(input,
                        BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.app_icon)))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap),
                        error -> mRootView.showMessage(mApplication.getString(R.string.label_save_fail)));
    }

    /**
     * 申请存储权限；获得后由页面调用 saveToGallery
     */
    public void askForExternalStoragePermission() {
        // Both denial callbacks show the same alert, whether or not the user chose never to be
        // asked again. The RxPermissions instance comes from the view.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.saveGallery();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.public_toast_refuse_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 把名片视图画成图片存入相册
     */
    public void saveToGallery(View view) {
        // The view is drawn before the Observable is built, on the calling thread. That thread
        // must be the main thread, because this step reads the view's size and calls draw.
        Bitmap bitmap = drawView(view);
        Observable.just(bitmap)
                .map(b -> FileUtil.saveImageToGallery(mApplication, b))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(result -> mRootView.onSaveResult(result), error -> mRootView.onSaveResult(false));
    }

    /**
     * WXSceneSession sends the image to a single WeChat chat; the Timeline variant below posts it
     * to Moments.
     */
    public void wechatShareImg(View view) {
        share(view, SendMessageToWX.Req.WXSceneSession);
    }

    public void wechatShareImgToCircle(View view) {
        share(view, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * The card is drawn on the main thread; the file and the WeChat request are made off it.
     */
    private void share(View view, int scene) {
        Bitmap bitmap = drawView(view);
        // Loading is shown directly, before the chain is built, rather than through doOnSubscribe.
        mRootView.showLoading();
        Observable.just(bitmap)
                .map(b -> {
                    // The file name is the millisecond time followed by clerk_card.png, so
                    // repeated shares write separate files.
                    String path = FileUtil.createFile(b, System.currentTimeMillis() + "clerk_card.png");
                    WXImageObject imgObj = new WXImageObject();
                    imgObj.setImagePath(path);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The 150x150 thumbnail is scaled with filtering and ignores the card's aspect
                    // ratio. toBytes recycles only the thumbnail; b stays usable.
                    Bitmap thumb = Bitmap.createScaledBitmap(b, 150, 150, true);
                    msg.thumbData = toBytes(thumb);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "img" + System.currentTimeMillis();
                    req.message = msg;
                    req.scene = scene;
                    // sendReq's boolean result flows to the subscriber, which shows the WeChat
                    // failure text when it is false.
                    return mIwxapi.sendReq(req);
                })
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(sent -> {
                    if (!sent) {
                        mRootView.showMessage(mApplication.getString(R.string.tips_open_wx_fail));
                    }
                }, error -> mRootView.showMessage(mApplication.getString(R.string.tips_open_wx_fail)));
    }

    private static byte[] toBytes(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect. The bitmap is recycled after
        // compressing, so callers must pass one they no longer need.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        bmp.recycle();
        return output.toByteArray();
    }

    private static Bitmap drawView(View view) {
        // Math.max keeps both sides at least 1 because createBitmap rejects a zero width or
        // height. A view not yet laid out (0x0) therefore yields a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
