/*
 * Lists flash-sale courses page by page and books or cancels a booking. Listing reports results
 * with a load-more flag, and booking reports the affected list position.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.SecKillBean;

import io.reactivex.Observable;

/**
 * @des 秒杀视图
 */


public interface SecKillContract {

    interface View extends IView {
        void listCourseSuccess(boolean isLoadMore, SecKillBean data);

        /**
         * Argument order is the reverse of listCourseSuccess: message first, then the flag.
         */
        void listCourseFail(String msg, boolean isLoadMore);

        /**
         * Given the list position, not the course id.
         */
        void bookKillSuccess(int position);

        //加载完成全部数据
        void loadAllDataComplete();
    }

    interface Model extends IModel {
        /**
         * Three ints in a row, so a swapped page and pageSize still compiles.
         */
        Observable<SecKillBean> secKillList(int page, int pageSize, int status);

        /**
         * bookKill and cancelBook take the id as a String, while secKillList takes ints.
         */
        Observable<BaseResponse> bookKill(String id);

        Observable<BaseResponse> cancelBook(String seckillCourseId);
    }
}
