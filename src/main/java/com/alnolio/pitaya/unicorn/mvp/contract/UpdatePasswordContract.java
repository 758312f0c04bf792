/*
 * Declares the password change contract. The Model sends the current and new password and returns
 * a BaseResponse, and the View gets that response or a failure message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

/**
 * 修改企业账号的密码
 */
public interface UpdatePasswordContract {
    interface View extends IView {
        void onUpdatePsdSuccess(BaseResponse baseResopnse);

        void onUpdatePsdFail(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> updatePassword(String currentPassword, String newPassword);
    }
}
