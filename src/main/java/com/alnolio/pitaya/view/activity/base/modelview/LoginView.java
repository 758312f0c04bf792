/*
 * Login callbacks: success, failure with an int code and message, a Long timer tick for the
 * validate button, and onWxRegisterListener carrying a UserInfoBean.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import com.alnolio.data.bean.mine.user.UserInfoBean;

public interface LoginView extends IBaseView {
    void onLoginSucc();
    void onLoginFail(int errCode,String errMsg);
    void btnValidateTimerListener(Long time);
    void onWxRegisterListener(UserInfoBean userInfoBean);
}
