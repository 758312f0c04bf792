/*
 * Paged course-list query; the constructor takes isMonthList before the page number.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

public class WeekListParams extends BaseParams {
    public int isMonthList;


    public WeekListParams(int isMonthList, int page) {
        super(page);
        this.isMonthList = isMonthList;
    }
}
