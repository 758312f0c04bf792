/*
 * Splash advertisement result: a SplashBean on success, or an error message on failure.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import com.alnolio.data.bean.common.SplashBean;

public interface SplashView extends IBaseView {
    void getAdSucc(SplashBean splashBean);
    void getAdFail(String errMsg);
}
