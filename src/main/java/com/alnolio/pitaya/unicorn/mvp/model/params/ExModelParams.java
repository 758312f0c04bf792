/*
 * Paged template query; enterQuery starts empty and the constructor sets only the page.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * 范文模板请求参数
 */
public class ExModelParams extends BaseParams {
    public String enterQuery = "";

    public ExModelParams(int page) {
        super(page);
    }
}
