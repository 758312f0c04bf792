/*
 * Loads the study-time rank page by page for a given rank type. Each page, or the failure message,
 * goes to the view along with whether the request was a refresh. The only state kept between calls
 * is mPage, and every load-more request derives its page number from it. The value is updated only
 * after a response arrives.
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
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The study-time rank of this week or this month, paged.
 */
@FragmentScope
public class DurationRankPresenter extends BasePresenter<DurationRankContract.Model, DurationRankContract.View> {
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

    @Inject
    public DurationRankPresenter(DurationRankContract.Model model, DurationRankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: after a refresh succeeds, mPage is 1; a load-more asks for page 2 and, on success,
     * sets mPage to 2. A failure leaves mPage as it was, so a retry asks for the same page. A
     * load-more with no earlier refresh asks for page 2, since mPage starts at 1.
     */
    public void listRank(int rankType, boolean isRefresh) {
        int page = isRefresh ? 1 : mPage + 1;
        mModel.listRank(rankType, page)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRankResponse>(mErrorHandler) {
                    @Override
                    public void onNext(StudyRankResponse response) {
                        mPage = page;
                        // The null list is replaced inside the response object itself, so the view
                        // always receives a non-null rankList.
                        if (response.rankList == null) {
                            response.rankList = new ArrayList<>();
                        }
                        mRootView.onListRankSuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListRankFail(isRefresh, e.message());
                    }
                });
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
