package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Parameters of a like (approve): the liked object's id and its kind.
 */
public class ApproveParams {
    public String targetId;
    public String targetType;

    public ApproveParams(String targetId, String targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
    }
}
