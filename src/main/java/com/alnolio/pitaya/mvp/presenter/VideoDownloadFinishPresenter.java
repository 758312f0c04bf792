/*
 * Passes share requests for downloaded videos to WxHelper.wechatShare, adding the injected
 * Application and IWXAPI. The model and view are given to the base class but are not used here.
 * onDestroy clears both injected fields, so a share attempted after destruction passes nulls to
 * WxHelper.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;

import javax.inject.Inject;

/**
 * 已下载视频：把下载时保存的课程分享信息分享到微信（0 好友，1 朋友圈）
 */
@FragmentScope
public class VideoDownloadFinishPresenter extends BasePresenter<VideoDownloadFinishContract.Model, VideoDownloadFinishContract.View> {
    @Inject
    Application mApplication;
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public VideoDownloadFinishPresenter(VideoDownloadFinishContract.Model model, VideoDownloadFinishContract.View rootView) {
        super(model, rootView);
    }

    public void wechatShare(int scene, String url, String title, String subTitle, String courseName) {
        // All five arguments are passed through unchanged; how scene and the text values are used
        // is left to WxHelper.
        WxHelper.wechatShare(scene, url, title, subTitle, courseName, mApplication, mIwxapi);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer holds the application or the
        // WeChat API object once destroyed.
        this.mApplication = null;
        this.mIwxapi = null;
    }
}
