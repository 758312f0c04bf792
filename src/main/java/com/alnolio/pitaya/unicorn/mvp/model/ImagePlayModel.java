/*
 * Fetches one lesson's info for a fragment-scoped image player.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ImagePlayModel extends BaseModel implements ImagePlayContract.Model {

    /**
     * Hands the manager to BaseModel, where the request below reads it as mRepositoryManager.
     */
    @Inject
    public ImagePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String lessonId) {
        // Obtains IStudyService on each call and sends lessonId directly, with no RequestBody
        // wrapper and no null or empty check. It then applies DefaultTransformer.io_main() to the
        // result.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryLessonInfo(lessonId)
                .compose(DefaultTransformer.io_main());
    }
}
