package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * A page of public courses; sort "DESC" puts the most studied first, empty keeps the default order.
 */
public class PublicCourseParams extends BaseParams {
    public String sort;

    public PublicCourseParams(int page, String sort) {
        super(page);
        this.sort = sort;
    }
}
