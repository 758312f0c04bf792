/*
 * Callbacks for a contact list request: purchase contacts and intent contacts each have their own
 * success method, and a single failure method carries a message.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.data.bean.clerk.ClerkIntentContactBean;
import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface CousePayView extends IBaseView {
    void getListSuccess(ClerkPurchaseContactBean contactBeans);

    void getIntentListSuccess(ClerkIntentContactBean contactBeans);

    void getListFail(String msg);
}
