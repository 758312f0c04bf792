/*
 * Four independent model calls fill the page sections: live rooms by active type, the news list,
 * columns and recommendations. Each has its own success and failure callback on the View, and
 * recommend has a second success callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

/**
 * 创意+：直播间、日知、精选专栏和精选推荐
 */
public interface IdeaPlusContract {
    interface View extends IView {
        void onListLiveRoomSuccess(LiveRoomBean liveRoomBean);

        void onListLiveRoomFail(String message);

        void onListDailySuccess(DailyBean dailyBean);

        void onListDailyFail(String message);

        void onListBussinessSuccess(ColumnBean bussinessBean);

        void onListBussinessFail(String message);

        void onListRecommendSuccess(RecommendBean recommendBean);

        void onListRecommendFail(String message);

        /**
         * A second success path for recommend results; the model call behind it is the same
         * recommend method.
         */
        void onListRecommendSuccessSwitch(RecommendBean recommendBean);
    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String activeType, int pageNo, int pageSize);

        Observable<DailyBean> getNewsList(int pageNo, int pageSize);

        /**
         * Argument order: pageSize comes before pageNo here and in recommend, the reverse of
         * listLiveRoom and getNewsList.
         */
        Observable<ColumnBean> getStyList(int pageSize, int pageNo);

        Observable<RecommendBean> recommend(int pageSize, int pageNo);
    }
}
