/*
 * Paging goes to BaseParams; sytType is the one field added here.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 一个专栏的内容分页
 */
public class SpecialListParams extends BaseParams {
    public String sytType;

    public SpecialListParams(String sytType, int pageNo, int pageSize) {
        super(pageNo, pageSize);
        this.sytType = sytType;
    }
}
