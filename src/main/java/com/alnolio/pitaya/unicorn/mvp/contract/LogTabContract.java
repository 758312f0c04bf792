/*
 * Declares the contract for a paged work-log tab with likes: the Model fetches a page of logs by
 * page number and type and sends a like by id and type. The View receives list items with a
 * refresh flag, or a like count for a list position.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.Observable;

import java.util.List;

public interface LogTabContract {
    interface View extends IView {
        /**
         * 获取日志列表
         *
         * @param refresh
         * @param data
         */
        void onQueryWorkLogSuccess(boolean refresh, List<LogListResult.LogListBean> data);

        /**
         * 获取日志列表
         *
         * @param refresh
         * @param message
         */
        void onQueryWorkLogFail(boolean refresh, String message);

        /**
         * 点赞成功
         */
        void praiseSuccess(int position, Integer data);
    }

    /**
     * parise returns a QAResponse, while praiseSuccess takes only a position and an Integer.
     */
    interface Model extends IModel {

        /**
         * 获取日志列表
         */
        Observable<LogListResult> queryWorkLog(int pageNo, String type);

        /**
         * 点赞
         *
         * @param id
         * @return
         */
        Observable<QAResponse> parise(String id,String type);
    }
}
