/*
 * Holds the error handler it receives through its constructor, unlike the field-injected
 * presenters beside it, and releases that reference in onDestroy after the base class tears down.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.LiveAreaContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播专区: the screen hosts its fragments and asks nothing of the presenter.
 */
@ActivityScope
public class LiveAreaPresenter extends BasePresenter<LiveAreaContract.Model, LiveAreaContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LiveAreaPresenter(LiveAreaContract.Model model, LiveAreaContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Runs the base teardown first, then nulls the handler so the presenter no longer keeps a
     * reference to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
