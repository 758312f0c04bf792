/*
 * A today-live tab whose View takes a List of LiveBean per page with a load-more flag, while the
 * Model declares no methods of its own.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveBean;

import java.util.List;

/**
 * @des 今日直播Tab视图
 */


public interface TodayLiveTabContract {

    interface View extends IView {
        void listSuccess(boolean isLoadMore, List<LiveBean> data);
        /**
         * Failure carries the flag first, then the message.
         */
        void listFaill(boolean isLoadMore, String msg);
    }

    interface Model extends IModel {
    }
}
