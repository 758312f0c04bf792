/*
 * Carries the broadcast id for a vote request.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 投票请求参数
 */

public class VoteParams{

    public String broadcastId;

    public VoteParams(String broadcastId) {
        this.broadcastId = broadcastId;
    }

}
