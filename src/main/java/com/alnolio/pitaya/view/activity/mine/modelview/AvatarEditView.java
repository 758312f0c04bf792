/*
 * AvatarEditHelper reports an avatar upload here, as plain success or as failure with its message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface AvatarEditView extends IBaseView {
    void onUploadImgSucc();
    void onUploadImgFail(String msg);
}
