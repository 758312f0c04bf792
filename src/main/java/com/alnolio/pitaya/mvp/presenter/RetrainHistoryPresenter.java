/*
 * Presenter with no requests or state of its own: it only passes the model and view to
 * BasePresenter, and Dagger builds it through the injected constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import javax.inject.Inject;

/**
 * 复训历史：页面自己展示传入的列表
 */
@ActivityScope
public class RetrainHistoryPresenter extends BasePresenter<RetrainHistoryContract.Model, RetrainHistoryContract.View> {

    @Inject
    public RetrainHistoryPresenter(RetrainHistoryContract.Model model, RetrainHistoryContract.View rootView) {
        super(model, rootView);
    }
}
