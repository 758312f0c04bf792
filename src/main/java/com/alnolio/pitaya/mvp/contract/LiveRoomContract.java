/*
 * The model pages live rooms by a state string and a keyword. The View gets isFirst with every
 * page or failure, and onLoadComplete at the end.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

/**
 * 直播间：按直播状态分页
 */
public interface LiveRoomContract {
    interface View extends IView {
        void onSuccess(boolean isFirst, LiveRoomBean response);

        /**
         * isFirst follows the message here, the reverse of onSuccess.
         */
        void onFail(String message, boolean isFirst);

        void onLoadComplete();
    }

    interface Model extends IModel {
        /**
         * @param state LIVE / LIVE_NOT_START / PLAYBACK，null 为全部
         */
        Observable<LiveRoomBean> listLiveRoom(String state, String keyword, int pageNo, int pageSize);
    }
}
