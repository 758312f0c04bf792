/*
 * The model pages live rooms for one active type. The View gets isRefresh with every page or
 * failure, and loadAllDataComplete when no more pages remain.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

/**
 * 直播间列表的一页标签：一个活动类型下的直播间分页
 */
public interface LiveListContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, LiveRoomBean bean);

        void listFail(String message, boolean isRefresh);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<LiveRoomBean> listLiveRoom(String activeType, int pageNo, int pageSize);
    }
}
