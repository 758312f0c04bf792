/*
 * Loads lesson details for an audio player and queues a lesson's audio for download.
 * queryLessonInfo passes the lesson to the view on success, or the message on failure. Once the
 * request ends, it hides the loading indicator and posts an EventBus event tagged
 * "study/SingleCatalogPlayActivity/refresh", whether the request succeeded or failed.
 * addToDownloadList hands the lesson's data to the shared AudioDownloadTasksManager and tells the
 * user straight away.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class UnicornAudioPlayPresenter extends BasePresenter<UnicornAudioPlayContract.Model, UnicornAudioPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UnicornAudioPlayPresenter(UnicornAudioPlayContract.Model model, UnicornAudioPlayContract.View rootView) {
        super(model, rootView);
    }

    public void queryLessonInfo(String lessonId) {
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                    //通知目录播放页刷新
                    EventBus.getDefault().post("", "study/SingleCatalogPlayActivity/refresh");
                })
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(LessonInfoBean lessonInfoBean) {
                        mRootView.onQueryLessonInfoSuccess(lessonInfoBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references. After this, addToDownloadList would fail when it reads
        // mApplication for the message.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * duration is passed on as text through String.valueOf, so 12.5f becomes "12.5".
     */
    public void addToDownloadList(Context context, String point, float duration, String url, String lessonId, String courseId, String catalogName) {
        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(context,
                point, url, 2, String.valueOf(duration), lessonId, courseId, catalogName, true);
        // The message is shown right after the hand-off, without waiting for any download result.
        mRootView.showMessage(mApplication.getString(R.string.tips_already_add_to_download_list));
    }

}
