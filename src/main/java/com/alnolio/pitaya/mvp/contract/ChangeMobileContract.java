/*
 * Adds changing the account's phone number to the shared verify-code view and model: one model
 * request sends phone, code, token, type and area code, and the view gets the Response or a
 * failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.verifycode.IVerifyCodeView;

import io.reactivex.Observable;

public interface ChangeMobileContract {
    interface View extends IVerifyCodeView {
        void changePhoneSucc(Response response);
        void changePhoneFail(String message);
        void onQueryVerifyCodeFail(String message);
    }

    interface Model extends IVerifyCodeModel {
        Observable<Response> changePhone(String phone, String verifyCode, String token, int type,String areaCode);
    }
}
