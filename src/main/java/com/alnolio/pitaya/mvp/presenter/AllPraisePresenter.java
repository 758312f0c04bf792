/*
 * Loads pages of received likes or comment replies and passes them to the view. loadList picks
 * either the praise request or the reply request from the model and binds it to the view's
 * lifecycle. On success it advances the shared mPage counter and signals when the last page has
 * been reached. On failure it passes the error message to the view. mErrorHandler is injected into
 * the field after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收到的点赞或评论：每页 PAGE_SIZE 条
 */
@ActivityScope
public class AllPraisePresenter extends BasePresenter<AllPraiseContract.Model, AllPraiseContract.View> {
    private static final int PAGE_SIZE = 20;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * This is the next page to request. It starts at 1 and moves forward only after a successful
     * response, so a failed load-more asks for the same page again.
     */
    private int mPage = 1;

    @Inject
    public AllPraisePresenter(AllPraiseContract.Model model, AllPraiseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isPraise true 点赞，false 评论回复
     */
    public void loadList(boolean isFirst, boolean isPraise) {
        // A first load restarts at page 1 but leaves mPage unchanged until the response arrives.
        // For example, after pages 1 to 3 have loaded, mPage is 4; a refresh asks for page 1, and
        // its success sets mPage to 2.
        int page = isFirst ? 1 : mPage;
        Observable<PraiseCommentBean> call = isPraise ? mModel.getPraiseList(page, PAGE_SIZE) : mModel.getReplyList(page, PAGE_SIZE);
        call.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PraiseCommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(PraiseCommentBean bean) {
                        // A null list is treated as empty, and because 0 is below PAGE_SIZE this
                        // also triggers onLoadComplete below.
                        List<PraiseCommentBean.ListBean> list = bean.list == null ? new ArrayList<>() : bean.list;
                        mPage = page + 1;
                        mRootView.onLoadSucc(isFirst, list);
                        // A short page marks the end. With 20 items more can be loaded, while 13
                        // items trigger onLoadComplete; a final page holding exactly 20 items
                        // needs one more, empty response before the end is detected.
                        if (list.size() < PAGE_SIZE) {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(isFirst, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
