/*
 * Presenter with no behaviour of its own: it only passes the model and view to BasePresenter, so
 * no request is issued through it.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.NewTodayLiveContract;

import javax.inject.Inject;

/**
 * 今日直播：列表由首页传入，页面不再请求
 */
@ActivityScope
public class NewTodayLivePresenter extends BasePresenter<NewTodayLiveContract.Model, NewTodayLiveContract.View> {

    @Inject
    public NewTodayLivePresenter(NewTodayLiveContract.Model model, NewTodayLiveContract.View rootView) {
        super(model, rootView);
    }
}
