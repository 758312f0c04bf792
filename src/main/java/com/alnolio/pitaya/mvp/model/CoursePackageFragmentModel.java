/*
 * Loads one page of course packages for a fragment's list. coursePackage packs pageNo, pageSize
 * and isPersonal into CoursePackageParms inside a RequestBody, sends it through ICourseService and
 * returns a HomeCourseBean stream, the same result type CourseModel uses for the home list.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.api.params.CoursePackageParms;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CoursePackageFragmentModel extends BaseModel implements CoursePackageFragmentContract.Model {

    @Inject
    public CoursePackageFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeCourseBean> coursePackage(int pageNo, int pageSize, int isPersonal) {
        // isPersonal is forwarded as the int it arrives as; this model does not check its range.
        RequestBody body = new RequestBody(new CoursePackageParms(pageNo, pageSize, isPersonal));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .coursePackage(body)
                .compose(DefaultTransformer.io_main());
    }
}
