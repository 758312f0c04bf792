/*
 * Declares the model calls the verification-code flow needs: fetching the encryption key and
 * requesting a login code that carries a caller-supplied sign.
 */
package com.alnolio.pitaya.verifycode;

import com.jess.arms.mvp.IModel;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public interface IVerifyCodeModel extends IModel {

    /**
     * 获取登录验证码
     */
    Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String phoneNumber, String sign);

    /**
     * 加密信息
     */
    Observable<KeyBean> getKey();
}
