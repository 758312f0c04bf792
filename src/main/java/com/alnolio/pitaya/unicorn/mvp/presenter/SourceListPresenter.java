/*
 * Drives a fragment's file library: listFile and listCategory ask the model for data, tie each
 * request to the view's lifecycle, and report success or failure through view callbacks.
 * wechatShare hands its arguments, together with the Application and the IWXAPI, to WxHelper. The
 * only state the presenter keeps between calls is the page counter, which moves only when a page
 * actually arrives.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The file library, paged, and sharing a file to WeChat.
 */
@FragmentScope
public class SourceListPresenter extends BasePresenter<SourceListContract.Model, SourceListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The page last loaded; a refresh starts again at 1.
     */
    private int mPage = 1;
    /**
     * Set after construction, like the fields above, through
     * SourceListPresenter_MembersInjector.injectMIwxapi; only wechatShare reads it.
     */
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public SourceListPresenter(SourceListContract.Model model, SourceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for page 1 on refresh, otherwise for mPage + 1. For example, once pages 1 and 2 have
     * loaded, mPage is 2 and a load-more asks for page 3. keyword, isOpen and categoryId go to the
     * model unchanged.
     */
    public void listFile(boolean isRefresh, String keyword, int isOpen, String categoryId) {
        int page = isRefresh ? 1 : mPage + 1;
        // The request is bound to the root view's lifecycle through RxLifecycleUtils before
        // subscribing; errors are routed through a CloudSubscriber built on mErrorHandler.
        mModel.listFile(page, keyword, isOpen, categoryId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyHomeBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyHomeBean response) {
                        // mPage is updated only here, on success. A failed load-more leaves it
                        // unchanged, so the next try asks for the same page. A successful refresh
                        // sets it back to 1.
                        mPage = page;
                        // A null list in the response reaches the view as an empty list, never as
                        // null.
                        mRootView.onListFileSuccess(isRefresh, response.list == null ? new ArrayList<>() : response.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh is passed back with the message so the view can handle a
                        // failed refresh apart from a failed load-more.
                        mRootView.onListFileFail(isRefresh, e.message());
                    }
                });
    }

    /**
     * Loads all categories in one request with no paging; a failure is shown as a plain message.
     */
    public void listCategory() {
        mModel.listCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<FileCategoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FileCategoryBean> categoryBeans) {
                        // The list goes to the view as received, without the null-to-empty step
                        // listFile applies.
                        mRootView.listCategorySuccess(categoryBeans);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * type 0 shares to a friend, 1 to the timeline.
     */
    public void wechatShare(int type, String url, String title, String subTitle, String courseName) {
        // Adds no checks of its own: type, url, titles and course name go straight to WxHelper
        // with the application and IWXAPI.
        WxHelper.wechatShare(type, url, title, subTitle, courseName, mApplication, mIwxapi);
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down first, and only then are the injected references below
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
