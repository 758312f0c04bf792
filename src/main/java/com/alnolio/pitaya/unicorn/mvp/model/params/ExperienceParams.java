/*
 * Experience search with an explicit page index and page size from BaseRequestParams, plus a
 * keyword.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

/**
 * 经验请求参数
 */
public class ExperienceParams extends BaseRequestParams {
    public String keyword;

    public ExperienceParams(int pageIndex, int pageSize, String keyword) {
        super(pageIndex, pageSize);
        this.keyword = keyword;
    }
}
