/*
 * Model bound to WatchImageContract that adds no methods of its own. It only hands the repository
 * manager to BaseModel and is scoped per activity.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;

import javax.inject.Inject;

@ActivityScope
public class WatchImageModel extends BaseModel implements WatchImageContract.Model {

    @Inject
    public WatchImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
