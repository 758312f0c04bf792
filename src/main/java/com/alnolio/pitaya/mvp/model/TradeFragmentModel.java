/*
 * Lists courses for the trade tab by running a course search on ICourseService. The result is
 * returned as an Observable composed with DefaultTransformer.io_main(), and no state is kept.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TradeFragmentModel extends BaseModel implements TradeFragmentContract.Model {

    @Inject
    public TradeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeCourseBean> listCourse(int pageNo, int pageSize, int fromType, String category) {
        // The page, page size, fromType and category fill the first four SearchCourseParams
        // arguments. This model always passes null for the last two.
        RequestBody body = new RequestBody(new SearchCourseParams(pageNo, pageSize, fromType, category, null, null));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .searchCourse(body)
                .compose(DefaultTransformer.io_main());
    }
}
