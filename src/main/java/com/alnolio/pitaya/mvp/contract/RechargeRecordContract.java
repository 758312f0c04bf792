/*
 * Declares the paged recharge history. The View gets each page's records or an error, both with an
 * isFirst flag, and a separate callback for when loading is complete.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 充值记录（分页）
 */
public interface RechargeRecordContract {
    interface View extends IView {
        /**
         * Success carries only the OrderHistory list, not the whole RechrageRecordResponse that
         * the Model returns.
         */
        void onLoadRecordSucc(boolean isFirst, List<RechrageRecordResponse.OrderHistory> histories);

        void onLoadRecordFail(boolean isFirst, String msg);

        void onLoadRecordComplete();
    }

    interface Model extends IModel {
        Observable<RechrageRecordResponse> queryRechargeRecord(int page, int pageSize);
    }
}
