package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;

import javax.inject.Inject;

/**
 * Presenter of the task details; the screen only shows what its route carries.
 */
@ActivityScope
public class ExperienceDetailPresenter extends BasePresenter<ExperienceDetailContract.Model, ExperienceDetailContract.View> {

    @Inject
    public ExperienceDetailPresenter(ExperienceDetailContract.Model model, ExperienceDetailContract.View rootView) {
        super(model, rootView);
    }
}
