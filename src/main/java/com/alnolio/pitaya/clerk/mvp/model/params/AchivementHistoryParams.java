/*
 * Request parameters naming the year and month whose history is requested, both passed as strings.
 */
package com.alnolio.pitaya.clerk.mvp.model.params;

public class AchivementHistoryParams {

    public String year;
    public String month;

    public AchivementHistoryParams(String year, String month) {
        this.year = year;
        this.month = month;
    }
}
