/*
 * Declares the contract for a level map: the Model fetches a GameCourseBean for a given int level
 * as an Observable, and the View receives that bean, or a failure message, together with a refresh
 * flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseBean;

import io.reactivex.Observable;

public interface GameCourseContract {
    interface View extends IView {

        /**
         * 关卡数据成功
         *
         * @param data
         */
        void onQueryInfoSuccess(boolean refresh, GameCourseBean data);

        /**
         * 关卡数据失败
         *
         * @param message
         */
        void onQueryInfoFail(boolean refresh, String message);

    }

    interface Model extends IModel {

        /**
         * 查询地图用户关联详情
         *
         * @param level
         * @return
         */
        Observable<GameCourseBean> queryMapInfo(int level);

    }
}
