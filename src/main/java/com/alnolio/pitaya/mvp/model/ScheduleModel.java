/*
 * Lets ScheduleContract.Model be injected with activity scope; it only forwards the repository
 * manager to BaseModel.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import javax.inject.Inject;

/**
 * 线下课课表外层页面：没有请求
 */
@ActivityScope
public class ScheduleModel extends BaseModel implements ScheduleContract.Model {

    @Inject
    public ScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
