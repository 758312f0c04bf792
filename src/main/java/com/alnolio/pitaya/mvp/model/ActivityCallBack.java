package com.alnolio.pitaya.mvp.model;

/**
 * What a login gate does once the user is signed in: the jump the user asked for.
 */
public interface ActivityCallBack {
    void doAcitivtyJump();
}
