/*
 * Request body for creating or updating a note in a lesson, holding the selected range, its text
 * and the note content, all set by one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 保存笔记：内容、所在课时、选中讲义的起止位置与原文；noteId 为空时新建
 */
public class SaveNoteParams {
    public String content;
    public int endCursor;
    public String lessonId;
    public int isNote;
    public String noteId;
    public int startCursor;
    public String title;

    /**
     * endCursor comes before startCursor in the argument list, so swapping them at a call site
     * inverts the range.
     */
    public SaveNoteParams(String content, int endCursor, String lessonId, int isNote, String noteId, int startCursor, String title) {
        this.content = content;
        this.endCursor = endCursor;
        this.lessonId = lessonId;
        this.isNote = isNote;
        this.noteId = noteId;
        this.startCursor = startCursor;
        this.title = title;
    }
}
