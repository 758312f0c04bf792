/*
 * Holds one note id for requests that act on a single note.
 */
package com.alnolio.data.network.request.mine.params;

public class NoteParams {

    public String noteId;

    public NoteParams(String id){
        noteId = id;
    }
}
