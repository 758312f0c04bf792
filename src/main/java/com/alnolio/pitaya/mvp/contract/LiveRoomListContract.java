/*
 * The model pages live rooms by sort, keyword, start and count. The View gets isFirst with every
 * page and onLoadComplete at the end.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

/**
 * 直播间列表：按活动类型、关键字、直播状态分页
 */
public interface LiveRoomListContract {
    interface View extends IView {
        void onSuccess(boolean isFirst, LiveRoomBean response);

        void onLoadComplete();

        /**
         * The boolean here is showError, not a first-page flag, so a failure on a later page can
         * be handled differently.
         */
        void onFail(String message, boolean showError);
    }

    interface Model extends IModel {
        /**
         * @param sort  活动类型，null 为全部
         * @param start 从 1 开始的偏移，每页 count 条
         */
        Observable<LiveRoomBean> listLiveRoom(String sort, String keyword, int start, int count);
    }
}
