/*
 * Request body carrying the partial text used for input suggestions.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 输入联想的关键字
 */
public class ReleativeParms {
    public String search;

    public ReleativeParms(String search) {
        this.search = search;
    }
}
