/*
 * Adds phone binding to the shared verify-code view and model: the model can check a code and
 * complete the binding, each as an Observable, and the view gets the bound result or a
 * check-passed signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.verifycode.IVerifyCodeModel;
import com.alnolio.pitaya.verifycode.IVerifyCodeView;

import io.reactivex.Observable;

public interface BindPhoneContract {
    interface View extends IVerifyCodeView {
        void completePhoneSucc(BindPhoneBean bindPhoneSuccess);
        void onPhoneCheckSuccess();
    }

    interface Model extends IVerifyCodeModel {
        /**
         * completePhone takes no country code or token, unlike checkVerifyCode.
         */
        Observable<BindPhoneBean> completePhone(String phone, String verifycode, String userId);
        Observable<VerifyCodeBean> checkVerifyCode(String phone, String verifycode, String countryCode,int type,String token);
    }
}
