/*
 * Paged case search that adds category, area and keyword filters to BaseParams' page.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * 案例请求参数
 */
public class CaseParams extends BaseParams {

    public String categoryName = "";
    public String areaName = "";
    public String keyword;

    /**
     * Overwrites the empty-string defaults with whatever is passed, null included.
     */
    public CaseParams(int page, String categoryName, String areaName, String keyword) {
        super(page);
        this.categoryName = categoryName;
        this.areaName = areaName;
        this.keyword = keyword;
    }
}
