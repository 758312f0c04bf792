package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * The member's own score of a course: isStar tells whether he scored it.
 */
public class CommentScoreBean {
    public boolean isStar;
    public int star;
}
