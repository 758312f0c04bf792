/*
 * Drives the note detail screen: saving and loading notes with a loading indicator, fetching share
 * settings, and sharing a rendered view as an image to WeChat. To share, the view is drawn into a
 * bitmap and written to a PNG file. A request carrying that path and a 150×150 thumbnail is then
 * sent through the injected IWXAPI to a chat or to Moments. The view is told whether that chain
 * completed. mIwxapi is field-injected, so it is only usable after injection, not inside the
 * constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteDetailPresenter extends BasePresenter<NoteDetailContract.Model, NoteDetailContract.View> {
    /**
     * Injected after construction; only the share path reads it.
     */
    @Inject
    IWXAPI mIwxapi;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Filled from string resources by defaultShareWxInfo at construction.
     */
    private String mSUrl, mSTitle, mSSubtitle;

    @Inject
    public NoteDetailPresenter(NoteDetailContract.Model model, NoteDetailContract.View rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // Needs mApplication, so it must stay after that assignment.
        defaultShareWxInfo();
    }

    /**
     * 保存笔记
     */
    public void saveNote(String noteId, int type, String content, int selectOpenIds, String title, int ext, String id) {
        mModel.saveNote(noteId, type, content, selectOpenIds, title, ext, id)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SaveNoteBean>(mErrorHandler) {
                    @Override
                    public void onNext(SaveNoteBean saveNote) {
                        mRootView.onSaveNoteSuccess(saveNote);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 返回笔记信息
     */
    public void getNoteDetail(String id) {
        // Same loading and error handling as saveNote; the view receives the note bean on success.
        mModel.getNoteDetail(id)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<NoteResponse.NoteBean>(mErrorHandler) {
                    @Override
                    public void onNext(NoteResponse.NoteBean response) {
                        mRootView.onGetNoteDetailSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * get share wx info from server
     */
    public void getShareInfoFromServer(String type) {
        mModel.getSystemVariable(type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        // The server values go to the view along with the whole response; the
                        // default share fields of this presenter are not updated.
                        mRootView.onShareWxInfoSuccess(systemVariableResponse.SHARE_APP_URL, systemVariableResponse.SHARE_APP_TITLE,
                                systemVariableResponse.SHARE_APP_SUBTITLE, systemVariableResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage("获取微信分享信息失败," + e.message());
                    }
                });
    }

    public void wechatShareImg(View view) {
        // Emits the boolean from sendReq, which the subscriber does not check. Success fires
        // whenever the chain emits; any exception while drawing, writing or decoding goes to
        // onBuildWxImgFail.
        Observable.create(emitter -> {
            emitter.onNext(buildWxImgObj(getViewBitmap(view)));
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                    mRootView.onBuildWxImgSuccess();
                }, exception -> {
                    mRootView.onBuildWxImgFail();
                });
    }

    /**
     * Same chain as wechatShareImg but targets the Moments timeline scene.
     */
    public void wechatShareImgToCircle(View view) {
        Observable.create(emitter -> {
            emitter.onNext(buildShareCircleWxObj(getViewBitmap(view)));
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                    mRootView.onBuildWxImgSuccess();
                }, exception -> {
                    mRootView.onBuildWxImgFail();
                });
    }

    public static String getViewBitmap(View v) {
        // Sized from the view's current width and height, so the view must already be laid out; a
        // zero size makes createBitmap throw, which reaches the error callback.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        // The file name is the current millis followed by "my_note.png", so repeated shares write
        // new files; the returned path feeds the share request.
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "my_note.png");
    }

    /**
     * build wx send data to share img
     */
    private boolean buildWxImgObj(String url) {
        return this.mIwxapi.sendReq(generateWxObj(url, SendMessageToWX.Req.WXSceneSession));
    }

    private boolean buildShareCircleWxObj(String url) {
        return this.mIwxapi.sendReq(generateWxObj(url, SendMessageToWX.Req.WXSceneTimeline));
    }

    @NonNull
    private SendMessageToWX.Req generateWxObj(String url, int scene) {
        // 初始化一个WXImageObject对象，填写图片路径
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(url);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumb = BitmapFactory.decodeFile(url);
        Bitmap thumbBimap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = bmpToByteArray(thumbBimap, true);
        msg.description = "我是描述";
        msg.title = "我是标题";
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A transaction is "img" followed by millis, for example "img1234567"; buildTransaction
        // gives only the millis when the type is null.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        return req;
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将bitmap转化为bytes[]
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compresses before recycling, so the bytes are taken while the bitmap is still valid; PNG
        // is lossless, so the quality of 100 has no effect.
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

    private void defaultShareWxInfo() {
        this.mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        this.mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        this.mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    @Override
    public void onDestroy() {
        // The parent presenter is torn down first, then the handler and application references are
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
