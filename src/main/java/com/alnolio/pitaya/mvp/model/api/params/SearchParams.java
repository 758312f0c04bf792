/*
 * Request body with one public keyword field, set in the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SearchParams {

    public SearchParams(String keyword) {
        this.keyword = keyword;
    }

    public String keyword;
}
