/*
 * Holds one search keyword string for a search request.
 */
package com.alnolio.data.network.request.mine.params;

public class SearchParams {

    /**
     * keyword : 百度
     */

    public String keyword;

    public SearchParams(String s){
        keyword = s;
    }
}
