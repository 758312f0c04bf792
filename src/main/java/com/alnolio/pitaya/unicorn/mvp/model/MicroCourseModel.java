/*
 * Fragment-scoped model for a micro-course list that loads pages of courses filtered by order type
 * and keyword, and praises a course or other target. Both requests wrap a params object in
 * RequestBody, go through the IStudyService proxy from the repository manager and pass through
 * DefaultTransformer.io_main(). onDestroy drops the injected Gson and Application after the base
 * cleanup.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.MicroCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MicroCourseModel extends BaseModel implements MicroCourseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page, orderType and keyword go into MicroCourseParams in the same order as this method's
     * parameters; each subscription sends its own request.
     */
    @Override
    public Observable<MainCourseBean> listMicroCourse(int page, String orderType, String keyword) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listMicroCourse(new RequestBody(new MicroCourseParams(page, orderType, keyword)))
                .compose(DefaultTransformer.<MainCourseBean>io_main());
    }


    /**
     * Posts ApproveParams(targetId, targetType) to the praise endpoint, as LogTabModel does, and
     * emits the QAResponse.
     */
    @Override
    public Observable<QAResponse> parise(String targetId, String targetType) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(new RequestBody(new ApproveParams(targetId, targetType)))
                .compose(DefaultTransformer.<QAResponse>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
