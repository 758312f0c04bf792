/*
 * Presenter for the clerk's course introduction screen. It loads the first page of introduction
 * entries and the share settings through the model, passes the results to the view, and sends a
 * web-page share request through the WeChat SDK. Default share URL, title and subtitle are read
 * from string resources when the presenter is built. They fill in whatever the caller leaves
 * empty. Both network calls are tied to the view's lifecycle, and each subscriber is given the
 * injected error handler. mIwxapi is set by field injection after the constructor returns, so only
 * later calls such as wechatShare can use it.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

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
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkCourseIntroPresenter extends BasePresenter<ClerkCourseIntroContract.Model, ClerkCourseIntroContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected into the field rather than through the constructor, so it is still null while the
     * constructor and defaultShareWxInfo run.
     */
    @Inject
    IWXAPI mIwxapi;
    /**
     * Fallback share URL, title and subtitle, filled once from string resources and used by
     * wechatShare when the matching argument is empty.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    @Inject
    public ClerkCourseIntroPresenter(ClerkCourseIntroContract.Model model, ClerkCourseIntroContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // Must run after mApplication is assigned, because the defaults are read through it.
        defaultShareWxInfo();
    }

    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base cleanup; methods that read mApplication or
        // mErrorHandler must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求分享链接信息
     */
    public void getShareInfoFromServer(String codeName) {
        // codeName is passed straight to the model's system-variable request; the response's three
        // SHARE_APP fields become the share URL, title and subtitle.
        mModel.getSystemVariable(codeName)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        // Hands the view the three share fields and also the whole response
                        // object.
                        mRootView.onShareWxInfoSuccess(systemVariableResponse.SHARE_APP_URL, systemVariableResponse.SHARE_APP_TITLE, systemVariableResponse.SHARE_APP_SUBTITLE, systemVariableResponse);
                    }

                    @Override
                    public void onFailure(ResponseException error) {

                        // The server error text is appended to a fixed prefix and shown as a
                        // message; nothing is sent to onShareWxInfoSuccess, so only the resource
                        // defaults stay available to wechatShare.
                        mRootView.showMessage("获取微信分享信息失败=" + error.message());
                    }
                });
    }

    /**
     * 请求接口获取商品简介列表
     */
    public void getFirstCourseIntro(String productId) {
        // Fixed window of offset 0 and at most 20 entries; this presenter never requests a further
        // page.
        int start = 0;
        int limit = 20;
        mModel.getCourseIntro(start, limit, productId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {

                    @Override
                    public void onNext(CourseIntroResponse courseIntroResponse) {
                        // true marks this as the first load, and completion is signalled right
                        // after, because only this single page is ever requested.
                        mRootView.onLoadCourseIntroSuccess(true, courseIntroResponse);
                        mRootView.onLoadCourseIntroCompleted();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onLoadCourseIntroFail(error.message());
                    }
                });
    }

    /**
     * 微信分享
     *
     * @param flag      分享场景，0 -好友， 1-朋友圈
     * @param url       分享地址
     * @param title     分享标题
     * @param subtitle  分享副标题
     * @param mSaleName 课程名称
     */
    public void wechatShare(int flag, String url, String title, String subtitle, String mSaleName) {
        // Each null or empty argument falls back to its resource default, so title is non-null
        // before the replacements below.
        if (TextUtils.isEmpty(url)) {
            url = mSUrl;
        }
        if (TextUtils.isEmpty(title)) {
            title = mSTitle;
        }
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = mSSubtitle;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Placeholders are filled in order: {nickname} with the cached clerk nickname or the
        // label_me string, then {courseName} with mSaleName or nothing. Example: the title
        // "{nickname} shares {courseName}" with nickname N and sale name C gives "N shares C";
        // with neither it gives the label_me text followed by " shares ".
        title = title.replace("{nickname}", TextUtils.isEmpty(CurClerkUserInfoCache.nickname) ? mApplication.getString(R.string.label_me) : CurClerkUserInfoCache.nickname);
        title = title.replace("{courseName}", TextUtils.isEmpty(mSaleName) ? "" : mSaleName);
        msg.title = title;
        msg.description = subtitle;
        // The thumbnail is always the bundled share icon, decoded again on every call.
        Bitmap thumb = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 sends to a chat session; any other value, not only 1, posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // sendReq returns whether the request was handed off; the result is only printed.
        boolean b = mIwxapi.sendReq(req);
        System.out.println(b);
    }
}
