package com.alnolio.pitaya.view.activity.base.presenter;

import rx.Subscription;

/**
 * Base of the old helpers: holds the view callback, the paging start of list requests and the
 * unsubscribe helper.
 */
public abstract class BasePresenter<V> implements Presenter {

    protected V mViewCallback;

    /**
     * Start index of the next page for helpers that page through a list.
     */
    protected int mStart;

    public void setBaseView(V view) {
        mViewCallback = view;
    }

    /**
     * Detaches the view, so late responses no longer reach it.
     */
    @Override
    public void onDestroy() {
        mViewCallback = null;
    }

    public void unsubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
