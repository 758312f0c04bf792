/*
 * Payload for saving a note on a handout: title and content plus start and end cursor positions,
 * with isNote as an integer flag sent as given.
 */
package com.alnolio.data.network.request.course.params;

public class SaveNoteParam {


    public String content;
    public int endCursor;
    public String handoutId;
    public int isNote;
    public int startCursor;
    public String title;

    public SaveNoteParam(String content, int endCursor, String handoutId, int isNote, int startCursor, String title) {
        this.content = content;
        this.endCursor = endCursor;
        this.handoutId = handoutId;
        this.isNote = isNote;
        this.startCursor = startCursor;
        this.title = title;
    }
}
