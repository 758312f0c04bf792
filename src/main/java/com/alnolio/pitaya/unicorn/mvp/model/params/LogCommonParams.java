/*
 * Request body that sends one log id.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class LogCommonParams {
    public String id;

    public LogCommonParams(String id) {
        this.id = id;
    }
}
