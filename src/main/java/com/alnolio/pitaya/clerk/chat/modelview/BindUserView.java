/*
 * Callbacks that BindUserHelper uses to report listing and deleting bound users; both failure
 * callbacks carry only a message.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface BindUserView extends IBaseView {

    void onListSucc(BindUserListBean bean);

    void onListFail(String msg);

    void onDeleteFail(String msg);

    void onDeleteSucc();
}
