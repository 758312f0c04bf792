package com.alnolio.pitaya.app.base;

/**
 * A payload that carries its own error code; a nonzero errorCode fails the call.
 */
public class BaseResponse extends com.alnolio.data.network.response.base.BaseResponse {

    public Integer score;
}
