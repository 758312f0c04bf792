/*
 * Declares the paged live room search. The Model filters by a state string and a keyword, and the
 * View gets results or errors with a refresh flag, plus a callback for when loading is complete.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

/**
 * 搜索直播间：按关键字与直播状态分页
 */
public interface SearchLiveRoomContract {
    interface View extends IView {
        void onSuccess(boolean refresh, LiveRoomBean bean);

        void onFail(String message, boolean refresh);

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String state, String keyword, int pageNo, int pageSize);
    }
}
