/*
 * Searches live rooms by state and keyword one page at a time and reports each page to the view.
 * mPageNo is the next page to request: a refresh resets it to 1 before the call, and it advances
 * only after a full page.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 按关键字搜索直播间，每页 20 个；一页不满即到底
 */
@ActivityScope
public class SearchLiveRoomPresenter extends BasePresenter<SearchLiveRoomContract.Model, SearchLiveRoomContract.View> {

    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;

    private int mPageNo = 1;

    @Inject
    public SearchLiveRoomPresenter(SearchLiveRoomContract.Model model, SearchLiveRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * state and keyword are passed to the model unchanged, and only mPageNo carries over between
     * calls, so paging through one search means repeating the same values without refresh.
     */
    public void listLiveRoom(final boolean refresh, String state, String keyword) {
        if (refresh) {
            mPageNo = 1;
        }
        // The loading indicator is hidden after the stream ends, whether with a result or an
        // error; this presenter never shows it.
        mModel.listLiveRoom(state, keyword, mPageNo, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean bean) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                        }
                        // The size is read before the view gets the bean, so the end test below
                        // uses the count as received even if the view changes the list.
                        int size = bean.list.size();
                        mRootView.onSuccess(refresh, bean);
                        // Example: 20 rooms move mPageNo from 1 to 2; 5 rooms or none end loading
                        // and leave mPageNo where it is, so a further non-refresh call repeats
                        // that page.
                        if (size < PAGE_SIZE) {
                            mRootView.onLoadComplete();
                        } else {
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure mPageNo is unchanged, so the same page can be requested
                        // again; note the view gets the message first and the refresh flag second,
                        // the reverse of onSuccess.
                        mRootView.onFail(e.message(), refresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
