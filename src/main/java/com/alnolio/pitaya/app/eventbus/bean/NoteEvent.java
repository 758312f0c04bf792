/*
 * Event carrying one note bean in a public field, which stays null if null is passed in.
 */
package com.alnolio.pitaya.app.eventbus.bean;

import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

public class NoteEvent {

    public NoteResponse.NoteBean mNoteBean;

    public NoteEvent(NoteResponse.NoteBean noteBean) {
        mNoteBean = noteBean;
    }
}
