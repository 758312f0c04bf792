/*
 * Builds the requests an H5 page makes: raising an article's read count, marking the article read,
 * looking up a system variable by key, and marking company notices read. Each method obtains the
 * Retrofit service for its endpoint from the injected repository manager and wraps its arguments
 * in a params object inside a RequestBody; the variable lookup is the exception. It then composes
 * DefaultTransformer.io_main and hands the Observable to the presenter. The model keeps no state
 * beyond the manager.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.params.ArticleParams;
import com.alnolio.pitaya.mvp.model.api.params.ReadNoticesParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import java.util.ArrayList;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * H5 页面：文章阅读计数与已读记录、系统变量、企业公告已读
 */
@ActivityScope
public class HtmlShareModel extends BaseModel implements HtmlShareContract.Model {

    @Inject
    public HtmlShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateArticleReadCount(String articleId) {
        // Both article calls send the same ArticleParams shape, and only the endpoint differs, so
        // counting a read and tagging it read are two separate requests.
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .updateArticleReadCount(new RequestBody(new ArticleParams(articleId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> addReadTag(String articleId) {
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .addReadTag(new RequestBody(new ArticleParams(articleId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        // The key goes to IMineService as a plain argument, not inside a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> readNotices(ArrayList<String> noticeIds) {
        // All ids go in one request, sent as the list is given.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .readNotices(new RequestBody(new ReadNoticesParams(noticeIds)))
                .compose(DefaultTransformer.io_main());
    }
}
