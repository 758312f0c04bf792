/*
 * Result callbacks that ContactHelper sends once per recipient when it forwards a text message.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface TurnView extends IBaseView {
    void onTurnSucc();
    void onTurnFail(String msg);
}
