/*
 * Drives a page that shares content to WeChat, marks notices and articles as read, fetches system
 * variables and saves inline PNG images to the gallery. Network calls take an Observable from the
 * model, bind it to the view's lifecycle and handle it with a CloudSubscriber that reports success
 * or failure back to mRootView. The constructor loads fallback share texts from string resources,
 * and baseConfigBuild uses them whenever a caller passes an empty value. A share goes through
 * wechatShare, which may first load a thumbnail with Glide, then through doShare, which builds the
 * WXMediaMessage and sends it through the injected IWXAPI.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

@ActivityScope
public class HtmlSharePresenter extends BasePresenter<HtmlShareContract.Model, HtmlShareContract.View> {
    /**
     * These are the fallback share URL, title and subtitle. defaultShareWxInfo fills them from
     * resources, and only baseConfigBuild reads them, each standing in when the matching argument
     * is null or empty.
     */
    String mSUrl;
    String mSTitle;
    String mSSubtitle;

    //微信默认分享
    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    /**
     * This field is filled by member injection after the constructor has run, so it is still null
     * while the constructor executes; doShare depends on it being set.
     */
    @Inject
    IWXAPI mIWXAPI;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HtmlSharePresenter(HtmlShareContract.Model model, HtmlShareContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // This has to run after mApplication is assigned above, because defaultShareWxInfo reads
        // string resources through it.
        defaultShareWxInfo();
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected collaborators are released when the presenter is destroyed, so methods that
        // use them, such as doShare and savePic, need the presenter to be alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Marks the given notice ids as read. On success only onReadNoticesSuccess is called, and on
     * failure the view gets no callback from here.
     */
    public void readNotices(ArrayList<String> ids){
        mModel.readNotices(ids)
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onReadNoticesSuccess();
                    }
                });
    }

    /**
     * Passes the whole SystemVariableResponse to the view when the call succeeds. On failure the
     * server's message is shown.
     */
    public void getSystemVariable(final String ids){
        Observable<SystemVariableResponse> systemVariableBeanObservable = mModel.getSystemVariable(ids);

        systemVariableBeanObservable.compose(RxLifecycleUtils.<SystemVariableResponse>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse list) {
                        if (mRootView != null){
                            mRootView.onSystemVariableSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 获取分享信息
     *
     * @param ids
     */
    public void getShareInfoFromServer(final String ids) {
        // Uses the same model call as getSystemVariable but hands on only the three SHARE_APP_*
        // fields plus the full response. Because of doOnTerminate, hideLoading runs whether the
        // stream completes or fails.
        mModel.getSystemVariable(ids)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<SystemVariableResponse>bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse list) {
                        if (mRootView != null) {
                            mRootView.onShareWxInfoSuccess(list.SHARE_APP_URL, list.SHARE_APP_TITLE, list.SHARE_APP_SUBTITLE, list);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage("获取微信分享信息失败=" + e.message());
                    }
                });
    }
    /**
     * @param flag 0 分享给好友  1   分享给朋友圈
     */
    public void wechatShare(Context context, int flag, String url, String title, String subtitle, String preTitle, String imageUrl) {
        // When an image URL is given, the share waits until Glide delivers the bitmap. If the load
        // fails, onResourceReady is never called and nothing is sent.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    doShare(flag, url, title, subtitle, preTitle, resource);
                }
            });
        } else {
            doShare(flag, url, title, subtitle, preTitle, null);
        }
    }

    private void doShare(int flag, String url, String title, String subtitle, String preTitle, Bitmap resource) {
        WXMediaMessage msg = baseConfigBuild(url, title, subtitle, preTitle);
        if (resource != null) {
            msg.setThumbImage(resource);
        } else {
            // With no loaded bitmap, the bundled share icon is decoded and used as the thumbnail.
            msg.setThumbImage(BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A flag of 0 sends to a chat session, and any other value, not only 1, posts to the
        // timeline; for example, a flag of 2 shares to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A false result from sendReq is reported to the user as WeChat failing to launch.
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
    }

    @NotNull
    private WXMediaMessage baseConfigBuild(String url, String title, String subtitle, String preTitle) {
        // Each empty or null argument falls back to its default; for example, title "" becomes
        // mSTitle while url "x" stays "x".
        final String finalUrl = TextUtils.isEmpty(url) ? mSUrl : url;
        final String finalTitle = TextUtils.isEmpty(title) ? mSTitle : title;
        final String finalSubtitle = TextUtils.isEmpty(subtitle) ? mSSubtitle : subtitle;

        WXWebpageObject textObject = new WXWebpageObject();
        // Replaces {userId} and {userName} (URL-encoded); a missing id or name becomes an empty string. For
        // example, "a?u={userId}" with identityId "42" gives "a?u=42".
        textObject.webpageUrl = finalUrl.replace("{userId}", CurUserInfoCache.identityId == null ? "" : CurUserInfoCache.identityId)
                .replace("{userName}", TextUtils.isEmpty(CurUserInfoCache.username) ? "" : Uri.encode(CurUserInfoCache.username));
        WXMediaMessage msg = new WXMediaMessage(textObject);
        // {nickname} is filled from UserHelper, and {courseName} from preTitle or with "" when
        // preTitle is empty. For example, the title "{courseName} notes" with preTitle "Intro"
        // becomes "Intro notes".
        msg.title = finalTitle.replace("{nickname}", UserHelper.getNickName(mApplication))
                .replace("{courseName}", TextUtils.isEmpty(preTitle) ? "" : preTitle);
        // The subtitle is used as the description as it is, with no placeholder replacement.
        msg.description = finalSubtitle;
        return msg;
    }

    /**
     * On success the id is posted on the default EventBus with the tag "TAG_TODAY_READ", so
     * subscribers to that tag receive it. Failures post nothing.
     */
    public void addReadTag(final String id) {
        mModel.addReadTag(id)
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(BaseResponse articleStateResponse) {
                        EventBus.getDefault().post(id, "TAG_TODAY_READ");
                    }
                });
    }

    /**
     * Both callbacks are empty, so the result is not used; subscribing only sends the request and
     * ties it to the view's lifecycle.
     */
    public void updateArticleReadCount(String articleId){
        mModel.updateArticleReadCount(articleId)
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void savePic(final String url) {
        // Only PNG data URIs are handled, and any other string returns at once without any view
        // callback.
        if(!url.startsWith("data:image/png;base64,")){
            return;
        }
        // Observable.just(1) only serves as a trigger, so the decoding and the gallery write run
        // inside map under the schedulers that DefaultTransformer.io_main applies, not on the
        // calling thread.
        Observable.just(1)
                .map(integer -> {
                    // Removing the first "data:image/png;base64," prefix leaves just the Base64
                    // payload for stringtoBitmap.
                    Bitmap bitmap = stringtoBitmap(url.replaceFirst("data:image/png;base64,", ""));
                    return FileUtil.saveImageToGallery(mApplication, bitmap);
                })
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(result -> mRootView.onSaveResult(result));
    }



    /**
     * @param str Base64编码的图片数据
     * @return 位图bitmap
     */
    public Bitmap stringtoBitmap(String str) {
        // Returns null when Base64.decode throws on malformed input, or when BitmapFactory cannot
        // decode the bytes into an image.
        Bitmap bitmap = null;
        try {
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
