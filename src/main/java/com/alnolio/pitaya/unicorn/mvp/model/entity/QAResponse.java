/*
 * Extends BaseResponse with one int state code for the avatar badge.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class QAResponse extends BaseResponse {

    /**
     * 头像下标状态值，1：未参与，2：已参与，3：超越自我，4：全员接单
     */
    public int state;
}
