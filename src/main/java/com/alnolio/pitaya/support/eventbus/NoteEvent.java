/*
 * Event object wrapping a NoteResponse.NoteBean in a public field set by its constructor.
 */
package com.alnolio.pitaya.support.eventbus;

import com.alnolio.data.network.response.mine.NoteResponse;

public class NoteEvent {

    public NoteResponse.NoteBean mNoteBean;

    public NoteEvent(NoteResponse.NoteBean noteBean) {
        mNoteBean = noteBean;
    }
}
