/*
 * Backs the single-article screen of a column with two model requests and one WeChat share.
 * getSpecialDetail and getShareInfo each subscribe to a model Observable bound to the view's
 * lifecycle via RxLifecycleUtils, and route success or failure to view callbacks. wechatShare
 * builds a web-page message and sends it through the injected IWXAPI. The error handler,
 * Application and IWXAPI arrive by field injection after the constructor, so none of them may be
 * used inside it.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.BitmapFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 专栏单篇：查出所在专栏，读取分享文案并分享到微信
 */
@ActivityScope
public class SpecialColumnDetailPresenter extends BasePresenter<SpecialColumnDetailContract.Model, SpecialColumnDetailContract.View> {

    /**
     * Written by SpecialColumnDetailPresenter_MembersInjector after construction; onDestroy sets
     * it back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    IWXAPI mIWXAPI;

    @Inject
    public SpecialColumnDetailPresenter(SpecialColumnDetailContract.Model model, SpecialColumnDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getSpecialDetail(String articleId) {
        // showLoading fires on subscribe and hideLoading after either success or error, since
        // doAfterTerminate covers both; only the error's message text reaches onDetailFail.
        mModel.getSpecialDetail(articleId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        mRootView.onDetailSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onDetailFail(e.message());
                    }
                });
    }

    public void getShareInfo(String codes) {
        // No loading indicator here; the whole response goes to the view, and a failure is shown
        // only as a message.
        mModel.getSystemVariable(codes)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onShareInfoSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * @param flag 0 分享给好友 1 分享到朋友圈
     */
    public void wechatShare(int flag, String url, String title, String subtitle) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = subtitle;
        // The thumbnail is the app's bundled share icon, decoded from resources on every call.
        msg.setThumbImage(BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only flag 0 picks the chat scene; any other value, such as 1 or 2, posts to the
        // timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // sendReq reports only whether the request was handed to WeChat, not whether the user
        // completed the share.
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
