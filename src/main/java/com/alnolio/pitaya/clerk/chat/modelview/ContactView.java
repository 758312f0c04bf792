/*
 * Callbacks that ContactHelper uses to deliver either the fetched contact list or a failure
 * message.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface ContactView extends IBaseView {
    void onContactListSucc(ContactsBean bean);
    void onContactListFail(String msg);
}
