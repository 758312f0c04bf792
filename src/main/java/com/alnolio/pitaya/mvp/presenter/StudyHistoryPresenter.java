/*
 * Loads the check-in history in pages of PAGE_SIZE entries and reports each page to the view,
 * together with whether it was a refresh. mPage holds the next page to request. A refresh resets
 * it to 1, and only a successful response advances it.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 打卡记录：分页加载（每页 20 条）
 */
@ActivityScope
public class StudyHistoryPresenter extends BasePresenter<StudyHistoryContract.Model, StudyHistoryContract.View> {
    public static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    private int mPage = 1;

    @Inject
    public StudyHistoryPresenter(StudyHistoryContract.Model model, StudyHistoryContract.View rootView) {
        super(model, rootView);
    }

    public void punchHistory(boolean isRefresh) {
        if (isRefresh) {
            // Example: a refresh asks for page 1 and, on success, leaves mPage at 2, so the next
            // load-more asks for page 2 with size 20.
            mPage = 1;
        }
        mModel.punchHistory(mPage, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClockHistoryResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ClockHistoryResponse response) {
                        // Because mPage advances only on success, a failed page is requested again
                        // on the next call.
                        mPage++;
                        mRootView.onPunchHistorySuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPunchHistoryFail(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
