/*
 * Activity-scoped model that adds no requests or fields of its own; its only work is handing the
 * injected repository manager to BaseModel.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;

import javax.inject.Inject;

@ActivityScope
public class StudyRankModel extends BaseModel implements StudyRankContract.Model {

    @Inject
    public StudyRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
