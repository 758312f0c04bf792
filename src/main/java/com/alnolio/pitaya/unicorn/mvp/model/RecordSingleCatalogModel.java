/*
 * Fetches a course catalog by calling ICourseService.queryCourseCatalog through the repository
 * manager held by BaseModel. The call is composed with DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.params.CourseCatalogParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 录播详情页-目录Tab：经 ICourseService 取课程目录
 */
@FragmentScope
public class RecordSingleCatalogModel extends BaseModel implements RecordSingleCatalogContract.Model {

    @Inject
    public RecordSingleCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both the course id and the tenant id go into CourseCatalogParams. RecordPlayModel calls the
     * same service method with only the course id in CourseIntroParams, so use this method when
     * the request must name a tenant.
     */
    @Override
    public Observable<CourseIntroResponse> queryCourseCatalog(String courseId, String tenantId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryCourseCatalog(new RequestBody(new CourseCatalogParams(courseId, tenantId)))
                .compose(DefaultTransformer.io_main());
    }
}
