/*
 * Request body for one page of the user's notes narrowed by keyword, with all three values set by
 * the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 我的笔记列表：分页与搜索关键字（为空时列出全部）
 */
public class NoteListParams {
    public int pageNo;
    public int pageSize;
    public String keyword;

    public NoteListParams(int pageNo, int pageSize, String keyword) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }
}
