/*
 * Requests a teacher's detail page through ICourseService and returns it as an Observable composed
 * with DefaultTransformer.io_main(). The model holds no state.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.api.params.TeacherDetailParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TeacherIntroduceModel extends BaseModel implements TeacherIntroduceContract.Model {

    @Inject
    public TeacherIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TeacherDetailBean> getTeacherDetail(int pageNo, int pageSize, String teacherId) {
        // The page number, page size and teacher id are packed into TeacherDetailParams in that
        // order and wrapped in RequestBody. Nothing is validated, so a null teacherId is passed on
        // as is.
        RequestBody body = new RequestBody(new TeacherDetailParams(pageNo, pageSize, teacherId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getTeacherDetail(body)
                .compose(DefaultTransformer.io_main());
    }
}
