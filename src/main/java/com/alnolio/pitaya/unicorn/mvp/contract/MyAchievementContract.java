/*
 * listAchivement takes no page argument and returns one AchivementBean; on success the view gets
 * both its CompleteListBean list and the whole bean, and on failure a message, each with the
 * refresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * My achievements: the main courses completed and the study time.
 */
public interface MyAchievementContract {

    interface View extends IView {

        void onlistAchivementSuccess(boolean refresh, List<AchivementBean.CompleteListBean> list, AchivementBean bean);

        void onlistAchivementFail(boolean refresh, String msg);

        /**
         * No more pages.
         */
        void onLoadComplete();
    }

    interface Model extends IModel {

        Observable<AchivementBean> listAchivement();
    }
}
