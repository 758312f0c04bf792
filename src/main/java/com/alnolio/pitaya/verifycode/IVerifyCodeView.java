/*
 * View callback through which the verification-code flow hands back the result of a successful
 * code query.
 */
package com.alnolio.pitaya.verifycode;

import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

public interface IVerifyCodeView extends IView {

    /**
     * 查询验证码成功
     *
     * @param verifyCodeBean
     */
    void onQueryVerifyCodeSucc(VerifyCodeBean verifyCodeBean);
}
