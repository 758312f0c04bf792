/*
 * Callbacks for a role switch: the RoleBean on success, or a message and error code on failure.
 */
package com.alnolio.pitaya.clerk.register.modelview;

import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface RoleChangeView extends IBaseView {
    void onSelectRoleSucc(RoleBean roleBean);
    void onSelectRoleFail(String msg,int code);
}
