/*
 * Declares the profile edit contract. One Model call updates a single field, chosen by an int type
 * code, and the View gets the BaseResponse or a failure message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

/**
 * 修改邮箱、昵称或手机号
 */
public interface UpdateUserInfoContract {
    interface View extends IView {
        void onUpdateUserInfoSuccess(BaseResponse baseResopnse);

        void onUpdateUserInfoFail(String msg);
    }

    /**
     * The same value string is sent whichever field the type selects, so callers must check its
     * format, such as an email versus a phone number, before calling.
     */
    interface Model extends IModel {
        /** type: 1 邮箱，2 昵称，3 手机号 */
        Observable<BaseResponse> updateUserInfo(String value, int type);
    }
}
