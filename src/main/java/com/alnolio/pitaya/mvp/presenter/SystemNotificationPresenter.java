/*
 * Loads system notification messages from the model one page at a time and hands each page to the
 * view. loadList requests page 1 for a first load and the stored next page otherwise, binds the
 * request to the view's lifecycle, and on success stores the following page number and signals the
 * end when a page comes back short. Failures go to onLoadFail with the same first-load flag the
 * request used. The error handler is set after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 系统消息：每页 PAGE_SIZE 条
 */
@ActivityScope
public class SystemNotificationPresenter extends BasePresenter<SystemNotificationContract.Model, SystemNotificationContract.View> {
    private static final int PAGE_SIZE = 20;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Page number the next non-first load requests. It starts at 1 and is written only on success,
     * so a failed load-more retries the same page.
     */
    private int mPage = 1;

    @Inject
    public SystemNotificationPresenter(SystemNotificationContract.Model model, SystemNotificationContract.View rootView) {
        super(model, rootView);
    }

    public void loadList(boolean isFirst) {
        // Example: the first load requests page 1 and success sets mPage to 2, so the next call
        // with isFirst false requests page 2.
        int page = isFirst ? 1 : mPage;
        mModel.getSystemMessage(page, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemNotificationBean>(mErrorHandler) {
                    @Override
                    public void onNext(SystemNotificationBean bean) {
                        // A null list becomes an empty one, so the view and the size check never
                        // see null. An empty page then counts as the end, because 0 < 20.
                        List<SystemNotificationBean.MessageBean> list = bean.list == null ? new ArrayList<>() : bean.list;
                        // Derived from the captured page rather than incremented, so two
                        // overlapping requests for page 3 both leave mPage at 4.
                        mPage = page + 1;
                        mRootView.onLoadSucc(isFirst, list);
                        // A page of 7 items out of 20 marks the end. A last page that is exactly
                        // full needs one more request, which returns fewer items.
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
        // Runs after the base cleanup, so requests already bound to the view's lifecycle are
        // handled by super.onDestroy before the handler reference is dropped.
        this.mErrorHandler = null;
    }
}
