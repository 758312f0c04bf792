/*
 * Activity-scoped model for the personal page. It fetches user info, bank data, study history and
 * the unread count. getUserInfo also stores the fetched user in CurUserInfoCache and on disk
 * before emitting it. historyFromSrjy reads the cached identity id, so the values sent depend on
 * what the cache held at call time. Gson and Application are accepted by the constructor but not
 * stored.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.params.PersonStudyParms;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MinePersonalModel extends BaseModel implements MinePersonalContract.Model {

    /**
     * Only the repository manager is passed on to BaseModel. Gson and Application are injected but
     * dropped, so this model has no fields to clear in onDestroy.
     */
    @Inject
    public MinePersonalModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class).getUserInfo()
                .map(result -> {
                    // The memory cache must be filled first, because the disk copy is built back
                    // out of CurUserInfoCache on the next line.
                    CurUserInfoCache.loadToMemory(result);
                    LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                    return result;
                }).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BankBean> bank() {
        RequestBody body = new RequestBody(new BankParms());
        return mRepositoryManager.obtainRetrofitService(IMineService.class).bank(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<StudyRecordBean> historyFromSrjy(int pageNum) {
        // identityId is read from the static cache when the body is built, not when the request
        // runs. If getUserInfo has not filled the cache yet, whatever value it holds is sent.
        RequestBody body = new RequestBody(new PersonStudyParms(pageNum, CurUserInfoCache.identityId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).historyFromSrjy(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        // The unread-count request sends an empty RequestBody with no params.
        return mRepositoryManager.obtainRetrofitService(IMineService.class).getUnReadNum(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }
}
