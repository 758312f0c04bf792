/*
 * Event object carrying comment text in a public, mutable field.
 */
package com.alnolio.pitaya.support.eventbus;

public class CommentEvent {

    public String mComment;

    public CommentEvent(String comment) {
        mComment = comment;
    }
}
