/*
 * Paged task query filtered by taskStatus, which holds one of the status constants and defaults to
 * ALL, with an optional belongType and an isUserOperate flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

public class TestTaskParams extends BaseParams {

    /**
     * 任务状态
     */
    public String taskStatus = ALL;
    /**
     * 党员任务类型
     */
    public String belongType;

    /**
     * 进行中
     */
    public static final String ONGOING = "ONGOING";
    /**
     * 待提交
     */
    public static final String UNDO = "UNDO";
    /**
     * 已提交
     */
    public static final String DO = "DO";
    /**
     * 已超时
     */
    public static final String OVERDUE = "OVERDUE";
    /**
     * 全部
     */
    public static final String ALL = "ALL";

    /**
     * 投票类型任务
     */
    public static final String VOTE_TASK = "VOTE_TASK";

    /**
     * isUserOperate  是否已操作过
     */
    public int isUserOperate;


    /**
     * Replaces the ALL default with the given status, even a null one; belongType stays null.
     */
    public TestTaskParams(int page, String taskStatus) {
        super(page);
        this.taskStatus = taskStatus;
    }

    /**
     * Also sets belongType. Neither constructor sets isUserOperate, so it stays 0 unless assigned.
     */
    public TestTaskParams(int pageIndex, String taskStatus,String type) {
        super(pageIndex);
        this.taskStatus = taskStatus;
        this.belongType = type;
    }


}
