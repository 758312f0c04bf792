/*
 * Loads a personal class table and registers a reminder through IOnlineClockService. Both requests
 * use QRcodeParams with the same fixed second value. The first slot holds a source for the table
 * and a user id for the reminder, and each result passes through DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.api.params.QRcodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClassTableModel extends BaseModel implements ClassTableContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassTableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassTableBean> personalCourse(String source) {
        // The fixed string is sent unchanged on every call, and only the first argument varies.
        QRcodeParams qRcodeParams = new QRcodeParams(source, "wmzx");
        RequestBody requestBody = new RequestBody(qRcodeParams);
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class).personalCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> insertReminder(String userId) {
        // The user id fills the same slot that personalCourse uses for its source.
        QRcodeParams qRcodeParams = new QRcodeParams(userId, "wmzx");
        RequestBody requestBody = new RequestBody(qRcodeParams);
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class).insertReminder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field-injected references after the base class's cleanup.
        this.mGson = null;
        this.mApplication = null;
    }
}
