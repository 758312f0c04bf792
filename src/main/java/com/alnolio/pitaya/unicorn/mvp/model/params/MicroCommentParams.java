package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * A page of the comments on a micro course.
 */
public class MicroCommentParams extends BaseParams {
    public String targetId;

    public MicroCommentParams(int pageNo, int pageSize, String targetId) {
        super(pageNo, pageSize);
        this.targetId = targetId;
    }
}
