/*
 * Request body for updating a note; the single constructor sets its id, new title and content
 * together.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 更新笔记本名字参数
 */

public class UpdateNoteParam {
    /**
     * 笔记本内容
     */
    public String content;
    /**
     * 笔记本id
     */
    public String noteId;
    /**
     * 需要修改成的名字
     */
    public String title;

    public UpdateNoteParam(String content,String noteId,String title) {
        this.content = content;
        this.noteId = noteId;
        this.title = title;
    }
}
