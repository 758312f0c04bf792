/*
 * Wraps a single perBindId string as request parameters.
 */
package com.alnolio.data.network.request.clerk.params;

public class DeleteBindUserParams {

    public String perBindId;

    public DeleteBindUserParams(String perBindId) {
        this.perBindId = perBindId;

    }
}
