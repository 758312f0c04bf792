/*
 * Declares the contract for a log statistics tab: the Model fetches statistics for a start and end
 * date and an int type and can delete a rule by id. The View receives the rows with a refresh
 * flag, or a failure message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogStaticsBean;

import io.reactivex.Observable;

import java.util.List;

public interface LogStaticsTabContract {
    /**
     * The success callback gets both the row list and a whole LogStaticsBean passed as total, so
     * the callee has the full bean alongside the rows.
     */
    interface View extends IView {
        /**
         * 获取日志列表
         *
         * @param refresh
         * @param data
         * @param total
         */
        void onStatisticalWorkLogSuccess(boolean refresh, List<LogStaticsBean.ListBean> data, LogStaticsBean total);

        /**
         * 获取日志列表
         *
         * @param refresh
         * @param message
         */
        void onStatisticalWorkLogFail(boolean refresh, String message);

        /**
         * 删除规则
         */
        void delRuleSuccess(BaseResponse data);
    }

    interface Model extends IModel {

        /**
         * 获取日志列表
         */
        Observable<LogStaticsBean> statisticalWorkLog(String startDate, String endDate,int type);

        Observable<BaseResponse> delRule(String ruleId);
    }
}
