/*
 * Holds only the repository manager passed to BaseModel and declares no requests, so the
 * activity's model contract is met without any network call.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;

import javax.inject.Inject;

/**
 * The task details need no request.
 */
@ActivityScope
public class ExperienceDetailModel extends BaseModel implements ExperienceDetailContract.Model {

    @Inject
    public ExperienceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
