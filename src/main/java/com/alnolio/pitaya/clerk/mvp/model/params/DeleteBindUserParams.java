/*
 * Request parameter identifying the binding to delete by its perBindId string.
 */
package com.alnolio.pitaya.clerk.mvp.model.params;

public class DeleteBindUserParams {

    /**
     * perBindId : 14
     */

    public String perBindId;

    public DeleteBindUserParams(String perBindId) {
        this.perBindId = perBindId;
    }
}
