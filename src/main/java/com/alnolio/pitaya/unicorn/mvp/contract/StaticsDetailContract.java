/*
 * Declares the view and model halves of a paged statistics detail list. queryStaticsDetail emits a
 * whole LogListResult, while the success callback takes only a List of its LogListBean entries.
 * Both callbacks carry isRefresh.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;

import io.reactivex.Observable;

import java.util.List;

public interface StaticsDetailContract {

    interface View extends IView {

        void onQueryStaticsDetailSuccess(boolean isRefresh, List<LogListResult.LogListBean> statics);

        void onQueryStaticsDetailFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {

        /**
         * pageNum comes first, then pageSize, then the course filter.
         */
        Observable<LogListResult> queryStaticsDetail(int pageNum, int pageSize, String course);
    }
}
