/*
 * Fetches the study report from the user service and returns the service's Observable with
 * DefaultTransformer.io_main() applied. It keeps no state of its own beyond the repository manager
 * held by BaseModel.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IUserService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 学习报告
 */
@ActivityScope
public class UserReportModel extends BaseModel implements UserReportContract.Model {

    @Inject
    public UserReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyReportBean> queryStudyReport() {
        // Each call builds a new request stream, and nothing is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(IUserService.class)
                .queryStudyReport()
                .compose(DefaultTransformer.io_main());
    }
}
