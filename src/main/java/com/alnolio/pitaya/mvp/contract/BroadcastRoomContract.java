/*
 * A single model call fetches a BroadCaseDetailBean by room id. The View receives it through
 * onRoomDetailSuccess, or an error text through onRoomDetailFail.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;

import io.reactivex.Observable;

/**
 * 直播间：详情（登录与否走不同接口）
 */
public interface BroadcastRoomContract {
    interface View extends IView {
        void onRoomDetailSuccess(BroadCaseDetailBean detail);

        void onRoomDetailFail(String msg);
    }

    interface Model extends IModel {
        Observable<BroadCaseDetailBean> getRoomDetail(String roomId);
    }
}
