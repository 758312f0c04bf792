package com.alnolio.pitaya.app.base;

/**
 * The envelope of every answer: resultCode, errorCode, errorMessage, timestamp.
 */
public class Response extends com.alnolio.data.network.response.base.Response {

    public int errorCode;

    /**
     * A resultCode of 1 with a nonzero errorCode is a failure too.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && errorCode == 0;
    }
}
