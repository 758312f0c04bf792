/*
 * Adds a continueShare value to BaseResponse for a finished-task reply.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class FinishTaskResponse extends BaseResponse {

    public Integer continueShare;
}
