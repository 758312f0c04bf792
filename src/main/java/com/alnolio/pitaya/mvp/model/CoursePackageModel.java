/*
 * Defines no requests of its own and only hands the repository manager to BaseModel, so it can be
 * injected wherever CoursePackageContract.Model is required.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import javax.inject.Inject;

@ActivityScope
public class CoursePackageModel extends BaseModel implements CoursePackageContract.Model {

    @Inject
    public CoursePackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
