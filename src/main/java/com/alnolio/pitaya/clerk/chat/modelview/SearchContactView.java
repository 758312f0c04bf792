/*
 * Callbacks for searching users, adding a found user as a contact and binding; add failures carry
 * an error code besides the message, and bind success hands over the raw BaseResponse.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface SearchContactView extends IBaseView {
    void onSearchContactSucc(UserListBean bean);
    void onSearchContactFail(String msg);
    void onAddContactSucc(AddContactBean bean);
    void onAddContactFail(int errCode, String msg);

    void onBindFail(String msg);

    void onBindSucc(BaseResponse response);
}
