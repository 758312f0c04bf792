/*
 * Event carrying one comment string in a public field that callers can overwrite.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class CommentEvent {

    public String mComment;

    public CommentEvent(String s) {
        mComment = s;
    }
}
