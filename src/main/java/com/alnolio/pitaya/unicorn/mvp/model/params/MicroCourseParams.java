/*
 * Paged micro-course query ordered by orderType, NEWEST or SEE_NUMBER, with an optional keyword.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * 微课请求参数
 */
public class MicroCourseParams extends BaseParams {

    /**
     * 最新
     */
    public static final String NEWEST = "NEWEST";
    /**
     * 最热
     */
    public static final String SEE_NUMBER = "SEE_NUMBER";

    public String orderType = "";
    public String keyword;

    /**
     * The orderType passed here replaces the empty default, so a null argument leaves it null.
     */
    public MicroCourseParams(int page, String orderType, String keyword) {
        super(page);
        this.orderType = orderType;
        this.keyword = keyword;
    }
}
