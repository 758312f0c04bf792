/*
 * Exists so that RetrainHistoryContract.Model can be injected with activity scope; its only work
 * is handing the repository manager to BaseModel.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import javax.inject.Inject;

/**
 * 复训历史：没有请求
 */
@ActivityScope
public class RetrainHistoryModel extends BaseModel implements RetrainHistoryContract.Model {

    @Inject
    public RetrainHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
