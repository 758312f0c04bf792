/*
 * Request body naming the log whose details are requested.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class LogDetailParams {
    public String id;

    public LogDetailParams(String id) {
        this.id = id;
    }
}
