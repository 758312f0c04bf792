/*
 * Presenter for a downloads screen that only passes its model and view to BasePresenter; it starts
 * no requests of its own.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import javax.inject.Inject;

/**
 * 我的下载入口：页面自己读本地下载记录
 */
@ActivityScope
public class SelectDownloadPresenter extends BasePresenter<SelectDownloadContract.Model, SelectDownloadContract.View> {

    @Inject
    public SelectDownloadPresenter(SelectDownloadContract.Model model, SelectDownloadContract.View rootView) {
        super(model, rootView);
    }
}
