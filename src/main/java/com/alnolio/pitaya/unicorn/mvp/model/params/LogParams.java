/*
 * Paged log-list query. flag selects the list kind from the LogParams_ constants, and queryLogTime
 * stays empty unless the four-argument constructor sets it.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

public class LogParams extends BaseParams {


    public static final String LogParams_All = "0";
    public static final String LogParams_MINE = "1";
    public static final String LogParams_RECIEVED = "2";
    public static final String LogParams_VISITED = "3";

    public String flag = "";
    public String queryLogTime = "";

    public LogParams(int page, int pageSize, String type) {
        super(page,pageSize);
        flag = type;
    }

    /**
     * Sets the page size to 10, replacing whatever BaseParams set.
     */
    public LogParams(int page, String type) {
        super(page);
        pageSize = 10;
        flag = type;
    }
    /**
     * minDate is stored as queryLogTime and sent with the page and flag.
     */
    public LogParams(int pageIndex, int pageSize, String type, String minDate) {
        super(pageIndex,pageSize);
        flag = type;
        queryLogTime = minDate;
    }
}
