/*
 * Lets SelectDownloadContract.Model be injected with activity scope; the constructor only hands
 * the repository manager to BaseModel.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import javax.inject.Inject;

/**
 * 我的下载入口：没有请求
 */
@ActivityScope
public class SelectDownloadModel extends BaseModel implements SelectDownloadContract.Model {

    @Inject
    public SelectDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
