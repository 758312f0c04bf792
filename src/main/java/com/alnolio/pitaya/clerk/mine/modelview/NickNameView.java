/*
 * Reports whether a nickname change succeeded or failed, with a message on failure.
 */
package com.alnolio.pitaya.clerk.mine.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface NickNameView extends IBaseView {
    void onModifySuccessful();
    void onModifyFail(String msg);
}
