/*
 * Fragment-scoped implementation of VideoDownloadFinishContract.Model. It adds nothing to
 * BaseModel beyond taking the injected repository manager.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;

import javax.inject.Inject;

/**
 * 已下载视频：没有请求，列表来自本地数据库
 */
@FragmentScope
public class VideoDownloadFinishModel extends BaseModel implements VideoDownloadFinishContract.Model {

    @Inject
    public VideoDownloadFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
