package com.alnolio.pitaya.mvp.model.api.params;

/**
 * A page of a search by keyword.
 */
public class NoteSearchParams extends BaseParams {
    public String keyword;

    public NoteSearchParams(int pageNo, int pageSize, String keyword) {
        super(pageNo, pageSize);
        this.keyword = keyword;
    }
}
