/*
 * Carries no data; the event's type alone is the signal.
 */
package com.alnolio.pitaya.support.eventbus;

/**
 * 评论发送成功
 */

public class CommentSendSuccessEvent {

    public CommentSendSuccessEvent() {

    }

}
