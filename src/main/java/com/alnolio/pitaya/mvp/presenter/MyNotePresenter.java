/*
 * Loads the user's notes page by page and deletes single notes, reporting both to the view.
 * listNote keeps a one-based page cursor in mPage: a refresh resets it to 1, and each successful
 * response advances it, so later non-refresh calls move forward one page at a time. deleteNote
 * shows loading for the request's lifetime and returns the list position on success. The error
 * handler arrives by field injection after construction and is cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的笔记：分页加载（每页 20 条）与删除
 */
@ActivityScope
public class MyNotePresenter extends BasePresenter<MyNoteContract.Model, MyNoteContract.View> {
    /**
     * Passed as the page size on every listNote request; public so other classes can compare a
     * returned page against it.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor and
     * must only be read from the request methods.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Next page to request; it only returns to 1 through a refresh.
     */
    private int mPage = 1;

    @Inject
    public MyNotePresenter(MyNoteContract.Model model, MyNoteContract.View rootView) {
        super(model, rootView);
    }

    public void listNote(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // mPage is read at the moment this call is made, not when the response arrives; the third
        // argument is always passed as null.
        mModel.listNote(mPage, PAGE_SIZE, null)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<NoteResponse>(mErrorHandler) {
                    @Override
                    public void onNext(NoteResponse response) {
                        // Advances only on success, so a failed page is requested again with the
                        // same number. For example, after a refresh mPage is 1, the first response
                        // makes it 2, and the next load-more asks for page 2. This happens
                        // regardless of how many notes the response holds.
                        mPage++;
                        mRootView.onListNoteSuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh is echoed back so the view can treat a failed refresh
                        // differently from a failed load-more.
                        mRootView.onListNoteFail(isRefresh, e.message());
                    }
                });
    }

    public void deleteNote(String noteId, int position) {
        // Loading is shown on subscribe and hidden in doFinally, which runs after success, after
        // error, or when the lifecycle binding disposes the request.
        mModel.deleteNote(noteId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        // Only the position is handed back; nothing is reloaded here, so mPage is
                        // left unchanged by a delete.
                        mRootView.onDeleteNoteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
