/*
 * Receives the two share choices from DialogPlusHelper's bottom dialog, after that dialog is
 * dismissed.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import android.view.View;

public interface DialogPlusView extends IBaseView {
    void onClickShareFriend(View view);

    void onClickShareFriendGroup(View view);
}
