/*
 * Holds the year and month, both as strings, for a request for past achievements.
 */
package com.alnolio.data.network.request.mine.params;

//web获取历史成就
public class AchivementHistoryParams {
    public String year;
    public String month;

    public AchivementHistoryParams(String y,String m){
        year = y;
        month = m;
    }
}
