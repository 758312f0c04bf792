/*
 * Loads a page of recommended teachers through ICourseService. getTeacherList puts pageNo and
 * pageSize into TeacherListParams, wraps them in a RequestBody and returns the service Observable
 * after DefaultTransformer.io_main(). Apart from the repository manager held by its base class,
 * the model keeps no state.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.data.network.request.course.params.TeacherListParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecommendedTeacherModel extends BaseModel implements RecommendedTeacherContract.Model {

    @Inject
    public RecommendedTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TeacherListBean> getTeacherList(int pageNo, int pageSize) {
        // TeacherListParams comes from the data module's request package, not from
        // mvp.model.api.params like the params types in the other models here.
        RequestBody body = new RequestBody(new TeacherListParams(pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getTeacherList(body)
                .compose(DefaultTransformer.io_main());
    }
}
