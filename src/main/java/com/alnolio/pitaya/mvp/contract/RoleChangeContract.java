/*
 * MVP contract for switching roles: the model's selectRole emits a RoleBean, and the view reports
 * either that bean or a failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.data.bean.clerk.RoleBean;

import io.reactivex.Observable;

/**
 * 切换身份
 */
public interface RoleChangeContract {

    interface View extends IView {
        void onSelectRoleSucc(RoleBean bean);

        void onSelectRoleFail(String msg);
    }

    interface Model extends IModel {
        Observable<RoleBean> selectRole(String role);
    }
}
