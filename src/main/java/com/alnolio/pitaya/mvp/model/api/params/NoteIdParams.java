/*
 * Request body naming one note by the id passed in.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 单条笔记：笔记id
 */
public class NoteIdParams {
    public String noteId;

    public NoteIdParams(String noteId) {
        this.noteId = noteId;
    }
}
