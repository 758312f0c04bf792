/*
 * Single callback that receives a client id string on login success.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

public interface IMView extends IBaseView {
    void onLoginSuccess(String clientId);
}
