/*
 * Fetches system messages a page at a time through ICourseService and returns them as an
 * Observable composed with DefaultTransformer.io_main(). No state is kept between pages.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 系统消息；读取即标为已读
 */
@ActivityScope
public class SystemNotificationModel extends BaseModel implements SystemNotificationContract.Model {

    @Inject
    public SystemNotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SystemNotificationBean> getSystemMessage(int page, int pageSize) {
        // The paging pair goes into BaseParams inside a RequestBody, the same params type the
        // check-in history uses. The values are not validated here.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemMessage(new RequestBody(new BaseParams(page, pageSize)))
                .compose(DefaultTransformer.io_main());
    }
}
