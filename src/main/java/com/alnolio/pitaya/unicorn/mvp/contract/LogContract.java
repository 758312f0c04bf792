/*
 * Declares the contract for a work-log screen that loads the log list, a day-plan log, task counts
 * and the user's tenant list, each as an Observable from the Model. The View receives the log list
 * already split into its items plus page number, page size and total. The day-plan result, by
 * contrast, arrives as the whole LogListResult.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ListByTenantBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;

import io.reactivex.Observable;

import java.util.List;

public interface LogContract {

    interface View extends IView {
        /**
         * 获取日志列表
         *
         * @param data
         * @param pageNo
         * @param pageSize
         * @param total
         */
        void onQueryWorkLogSuccess(List<LogListResult.LogListBean> data, int pageNo, int pageSize, int total);

        /**
         * 获取日志列表
         *
         * @param msg
         */
        void onQueryWorkLogFail(String msg);

        /**
         * 获取计划日志数据
         *
         * @param data
         */
        void onQueryWorkDayPlanSuccess(LogListResult data);

        /**
         * 查询任务成功
         *
         * @param data
         */
        void onQueryTaskCountSuccess(TaskCountBean data);

        /**
         * Unlike the log list, the tenant list, day plan and task count have no failure callback
         * here, only a success one.
         */
        void getListByTenantIdSuccess(ListByTenantBean tenantBeans);

    }

    /**
     * queryWorkLog is the only request that takes an argument, a tenant id.
     */
    interface Model extends IModel {

        /**
         * 获取学习计划日志
         *
         * @return
         */
        Observable<LogListResult> queryDayPlanWorkLog();

        /**
         * 获取日志列表
         */
        Observable<LogListResult> queryWorkLog(String tenantId);

        /**
         * 查询规则状态
         *
         * @return
         */
        Observable<TaskCountBean> queryTaskCount();


        /**
         * 获得该登陆用户的机构列表
         *
         * @return
         */
        Observable<ListByTenantBean> getListByTenantId();
    }
}
