package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * Answer to an SMS code request.
 */
public class MessageCodeBean {
    public String mobile;
}
