/*
 * Loads data for the fragment-scoped Q&A view: category lists, either the library's or the
 * forum's, and two paged question lists, the forum list and the library search. Both list methods
 * share one page counter, mPage, which a refresh resets to 1 and each successful page advances.
 * Every switch from one list, category or keyword to another should therefore start with isRefresh
 * true. Results and error messages go to the view with the refresh flag, and injected helpers are
 * cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped presenter of the Q&A pages: categories (forum or library) and paged question
 * lists. The page advances only after a successful load.
 */
@FragmentScope
public class QAPresenter extends BasePresenter<QAContract.Model, QAContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next page to request, starting at 1.
     */
    private int mPage = 1;

    @Inject
    public QAPresenter(QAContract.Model model, QAContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 问答分类: the library's categories when isLibrary, the forum's otherwise.
     */
    public void questionTypes(boolean isLibrary) {
        // The two branches differ only in the model call and the result type. Both report failure
        // through getTypeFail, so the callback alone does not say which kind failed.
        if (isLibrary) {
            mModel.questionLibraryTypes()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<QALibraryType>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.getTypeFail(e.message());
                        }

                        @Override
                        public void onNext(QALibraryType qaLibraryType) {
                            mRootView.getLibraryTypeSuccess(qaLibraryType);
                        }
                    });
        } else {
            mModel.questionTypes()
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new CloudSubscriber<QATypeResult>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.getTypeFail(e.message());
                        }

                        @Override
                        public void onNext(QATypeResult qaTypeResult) {
                            mRootView.getTypeSuccess(qaTypeResult);
                        }
                    });
        }
    }

    /**
     * 问答列表
     *
     * @param type 0 all questions of the category, 2 the member's collected ones
     */
    public void listQuestion(final boolean isRefresh, String questionType, int type) {
        // Refresh restarts at 1; otherwise mPage already holds the next page from the last
        // success.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listQuestion(mPage, questionType, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QABean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh goes back so the view can tell whether a refresh or a
                        // load-more failed.
                        mRootView.onListQuestionFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QABean qaBean) {
                        // Advanced only on success: after pages 1 and 2, mPage is 3; a failed page
                        // 3 keeps it at 3, so a retry asks for page 3 again.
                        mPage++;
                        mRootView.onListQuestionSuccess(isRefresh, qaBean.list);
                    }
                });
    }

    /**
     * 题库列表, by category and keyword
     */
    public void listLibraryQuestion(final boolean isRefresh, String questionType, String keyword) {
        if (isRefresh) {
            mPage = 1;
        }
        // Uses the same mPage as listQuestion: loading library results right after two forum
        // pages, without a refresh, would ask for page 3.
        mModel.questionLibrarySerach(mPage, questionType, keyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QALibraryBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListLibraryQuestionFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QALibraryBean qaLibraryBean) {
                        // Same rule as listQuestion: only a delivered page moves the counter.
                        mPage++;
                        mRootView.onListLibraryQuestionSuccess(isRefresh, qaLibraryBean.list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the fragment-scoped presenter keeps no references to
        // the error handler, app manager or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
