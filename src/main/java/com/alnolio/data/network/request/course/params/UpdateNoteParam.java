/*
 * Payload for editing an existing note, chosen by noteId, with its new title and content.
 */
package com.alnolio.data.network.request.course.params;

public class UpdateNoteParam {
    public String content;
    public String noteId;
    public String title;

    public UpdateNoteParam(String content, String noteId, String title) {
        this.content = content;
        this.noteId = noteId;
        this.title = title;
    }
}
