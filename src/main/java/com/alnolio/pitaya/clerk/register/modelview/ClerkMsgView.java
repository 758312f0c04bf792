/*
 * Callbacks a view implements to receive the clerk info lookup result and the outcome of
 * activating the user.
 */
package com.alnolio.pitaya.clerk.register.modelview;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface ClerkMsgView extends IBaseView {
    void onSuccessful(ClerkInfoBean clerkInfoBean);

    void onFail(String msg, int code);

    void onActiveSuccessful();

    void onActiveFail(String msg);
}
