package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * The ticket that buys the exam service's tokens.
 */
public class TestTicketBean {
    public String ticket;
}
