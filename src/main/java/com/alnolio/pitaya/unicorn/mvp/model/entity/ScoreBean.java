package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * The member's score.
 */
public class ScoreBean {
    public Integer score;
}
