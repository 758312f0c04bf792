/*
 * Drives the study clock-in screen: it sends the clock-in flag and the course-recommendation
 * request through the model and hands each result or error to the view. It also shares the screen
 * to WeChat. It draws a View into a bitmap 1.2 times its size and writes that bitmap to a PNG
 * file. It then builds an image request with a 150x150 thumbnail and sends it through the injected
 * IWXAPI to a chat or to the timeline. Share subscriptions are registered with addDispose so that
 * onDestroy can cancel them through unDispose.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.view.View;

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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudyClockPresenter extends BasePresenter<StudyClockContract.Model, StudyClockContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager      mAppManager;
    @Inject
    ImageLoader     mImageLoader;
    @Inject
    Application     mApplication;
    /**
     * WeChat API handle used by both share paths through buildWxImgObj and buildShareCircleWxObj;
     * onDestroy does not clear it.
     */
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public StudyClockPresenter(StudyClockContract.Model model, StudyClockContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 打卡
     */
    public void todayClock(boolean isClock) {
        // The model receives the flag as a string, "1" for clocking in and "0" otherwise.
        String isStudyToday = isClock ? "1" : "0";
        mModel.todayClock(isStudyToday)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClockResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ClockResponse clockResponse) {
                        // isClock is passed back so the view can tell which of the two actions
                        // this preview answers.
                        mRootView.clockSuccess(clockResponse.studyPunchPreview, isClock);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                            // On failure the view gets the same isClock flag, plus the server
                            // message and code, so it can tell which action failed.
                            mRootView.clockFail(isClock, e.message(), e.code());
                        }
                });
    }

    /** 将view转换成bitmap并生成图片
     * 分享view
     */
    public void wechatShareImg(final View view) {
        // The bitmap is drawn, the file written and the request sent inside create, so none of
        // this happens until subscribe. onNext carries the boolean returned by sendReq, but the
        // success callback does not look at it.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                e.onNext(buildWxImgObj(getViewBitmap(view)));
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .compose(DefaultTransformer.<Boolean>io_main())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets unDispose in onDestroy cancel a share
                        // still in progress.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        mRootView.onBuildWxImgSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown while drawing the view, writing the file, decoding
                        // it or building the request ends up here, for example the one from a
                        // zero-sized view.
                        mRootView.onBuildWxImgFail();
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading is called only on normal completion; this observer does not
                        // call it on the error path.
                        mRootView.hideLoading();
                    }
                });
    }

    /** 将view转换成bitmap并生成图片
     * 分享view
     */
    public void wechatShareImgToCircle(final View view) {
        // Same pipeline as wechatShareImg; only the final step differs, sending to the timeline
        // scene instead of a chat.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                e.onNext(buildShareCircleWxObj(getViewBitmap(view)));
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .compose(DefaultTransformer.<Boolean>io_main())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        mRootView.onBuildWxImgSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onBuildWxImgFail();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 发送消息到微信
     */
    private boolean buildShareCircleWxObj(String imagePath) {
        IWXAPI iwxapi = mIwxapi;
        SendMessageToWX.Req req = generateWxObj(imagePath, SendMessageToWX.Req.WXSceneTimeline);
        // The returned boolean from sendReq becomes the value emitted to the share observer's
        // onNext.
        return iwxapi.sendReq(req);
    }

    /**
     * 尺寸放大 1.2倍
     */
    public String getViewBitmap(View view) {
        // Both sides are multiplied by 1.2 and truncated to int, so a 300x500 view gives a 360x600
        // bitmap. A view with width or height 0 makes createBitmap throw, because Android rejects
        // non-positive sizes.
        Bitmap bitmap = Bitmap.createBitmap((int) (view.getWidth() * 1.2), (int) (view.getHeight() * 1.2),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        // Without this scale the view would fill only the top-left 300x500 of the 360x600 bitmap;
        // with it, the drawing covers the whole bitmap.
        matrix.setScale(1.2f, 1.2f); // 尺寸的放大比例
        canvas.setMatrix(matrix);
        view.draw(canvas);
        // The current milliseconds are prefixed to the file name, so each share gets its own file.
        // generateWxObj uses the returned string both as the WeChat image path and as the file to
        // decode for the thumbnail.
        return FileUtil.createCompressImageFile(bitmap, System.currentTimeMillis() + "share.png");
    }

    /**
     * 发送消息到微信
     */
    private boolean buildWxImgObj(String imagePath) {
        // WXSceneSession sends the image to a chat, not to the timeline.
        return mIwxapi.sendReq(generateWxObj(imagePath, SendMessageToWX.Req.WXSceneSession));
    }

    @NonNull
    private SendMessageToWX.Req generateWxObj(String imagePath, int scene) {
        //初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject wxImageObject = new WXImageObject();
        // The full image is handed to WeChat by file path; only the thumbnail travels as bytes.
        wxImageObject.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;
        //设置缩略图
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // The thumbnail is always 150x150 with filtering, whatever the source aspect ratio, so a
        // 360x600 image is squeezed to a square.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The full-size bitmap is recycled as soon as the thumbnail exists; the thumbnail is
        // recycled inside bmpToByteArray because needRecycle is true.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //用于唯一标识一个请求
        req.transaction = buildTransaction("img");
        req.message = msg;
        //发送到聊天界面 WXSceneSession；发送到朋友圈 WXSceneTimeline
        req.scene = scene;
        return req;
    }

    private String buildTransaction(final String type) {
        // The type is followed directly by the milliseconds, so "img" with 1234 gives "img1234". A
        // null type gives just the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片 bytes
     */
    public byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        // The bytes are copied out before close; closing a ByteArrayOutputStream has no effect, so
        // the catch is only defensive.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels the share pipelines registered through addDispose; the clock-in and
        // recommendation calls are bound to the view lifecycle instead.
        unDispose();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void recommendCourse() {
        mModel.recommendCourse()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CartRecommendResponse>(mErrorHandler){
                    @Override
                    public void onNext(CartRecommendResponse cartRecommendResponse) {
                        // The whole response object goes to the view unchanged.
                        mRootView.recommendCourseSuccess(cartRecommendResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message is forwarded on failure; unlike clockFail, the code is
                        // dropped.
                        mRootView.recommendCourseFail(e.message());
                    }
                });
    }
}
