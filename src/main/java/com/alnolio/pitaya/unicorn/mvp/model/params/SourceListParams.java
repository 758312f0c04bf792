package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.api.params.BaseParams;

/**
 * A page of the file library: files whose name holds the keyword, of one category (null: all),
 * inner (isOpen 0) or open (isOpen 1) ones.
 */
public class SourceListParams extends BaseParams {
    public String keyword;
    public int isOpen;
    public String resourceCategoryId;

    public SourceListParams(int page, String keyword, int isOpen, String resourceCategoryId) {
        super(page);
        this.keyword = keyword;
        this.isOpen = isOpen;
        this.resourceCategoryId = resourceCategoryId;
    }
}
