/*
 * Declares the paged check-in history. The Model takes a page and page size, and the View gets
 * each page or an error message, both flagged with isRefresh.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import io.reactivex.Observable;

/**
 * 打卡记录：分页列出打过卡的日子
 */
public interface StudyHistoryContract {

    interface View extends IView {

        void onPunchHistorySuccess(boolean isRefresh, ClockHistoryResponse response);

        void onPunchHistoryFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        Observable<ClockHistoryResponse> punchHistory(int page, int pageSize);
    }
}
