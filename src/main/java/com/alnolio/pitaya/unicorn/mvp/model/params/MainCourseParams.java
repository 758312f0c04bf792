package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * A page of assigned courses; status "unComplete" or "complete" filters by study progress, empty
 * gives all.
 */
public class MainCourseParams extends BaseParams {
    public String status;

    public MainCourseParams(int page, String status) {
        super(page);
        this.status = status;
    }
}
