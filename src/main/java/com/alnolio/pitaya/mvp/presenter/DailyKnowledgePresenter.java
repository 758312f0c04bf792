/*
 * Loads the daily-knowledge list one page at a time. getNewsList asks the model for page mPageNo
 * with PAGE_SIZE items and hands the result to the view. It then either moves mPageNo forward or
 * tells the view that nothing is left. A refresh starts again at page 1. A failure goes to
 * listFail and leaves the page number alone, so the next call asks for the same page again.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 日知分页：每页 10 天，一页不满或 isEnd 为 1 即到底
 */
@ActivityScope
public class DailyKnowledgePresenter extends BasePresenter<DailyKnowledgeContract.Model, DailyKnowledgeContract.View> {

    private static final int PAGE_SIZE = 10;

    @Inject
    RxErrorHandler mErrorHandler;

    /** 下一次请求的页码 */
    private int mPageNo = 1;

    @Inject
    public DailyKnowledgePresenter(DailyKnowledgeContract.Model model, DailyKnowledgeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh is captured by both callbacks, so the view learns whether the result replaces its
     * list or extends it.
     */
    public void getNewsList(final boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
        }
        mModel.getNewsList(mPageNo, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<DailyBean>(mErrorHandler) {
                    @Override
                    public void onNext(DailyBean dailyBean) {
                        // A null list is replaced by an empty one, so the view never receives
                        // null, and a size of 0 ends paging below.
                        if (dailyBean.getList() == null) {
                            dailyBean.setList(new ArrayList<>());
                        }
                        // The size is read before the view gets the bean, so the end test counts
                        // what the server sent. Example: 10 items with isEnd 0 move the page from
                        // 1 to 2; a later page of 7 items ends paging and leaves the page at 2.
                        int size = dailyBean.getList().size();
                        mRootView.listSuccess(isRefresh, dailyBean);
                        if (dailyBean.isEnd == 1 || size < PAGE_SIZE) {
                            mRootView.loadAllDataComplete();
                        } else {
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(), isRefresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
