/*
 * Fragment-scoped model for live video playback that sends no requests. It keeps only the injected
 * Gson and Application, and onDestroy clears them after the base cleanup.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;

import javax.inject.Inject;

/**
 * 直播视频播放model
 */
@FragmentScope
public class LiveVideoPlayModel extends BaseModel implements LiveVideoPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveVideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing them lets the Application and Gson go once the fragment scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
