/*
 * Fetches two unread counts for the message center from IMineService, each emitted as an
 * UnreadNumBean and passed through DefaultTransformer.io_main(). Each call looks up the service
 * from the repository manager again instead of keeping it in a field. The model holds no state of
 * its own.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.data.network.response.mine.UnreadNumBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 消息中心：各类未读数和企业通知未读数
 */
@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request carries a RequestBody built with no parameters, so the wrapper is sent even
     * though there is nothing to put in it.
     */
    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getUnReadNum(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Unlike getUnReadNum this passes no body at all, yet it yields the same UnreadNumBean type.
     */
    @Override
    public Observable<UnreadNumBean> queryCompanyNoticeCount() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryCompanyNoticeCount()
                .compose(DefaultTransformer.io_main());
    }
}
