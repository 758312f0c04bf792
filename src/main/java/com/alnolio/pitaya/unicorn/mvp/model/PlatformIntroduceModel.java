/*
 * A fragment-scoped model that declares nothing beyond its constructor. It only passes the
 * repository manager up to BaseModel, where it is kept for service lookups.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;

import javax.inject.Inject;

@FragmentScope
public class PlatformIntroduceModel extends BaseModel implements PlatformIntroduceContract.Model {

    @Inject
    public PlatformIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
