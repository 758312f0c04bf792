/*
 * Reports an exchange-code request, passing the raw BaseResponse on success or an error message on
 * failure.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface ExchangeCodeView extends IBaseView {
    void onExchangeCodeSuccess(BaseResponse data);
    void onExchangeCodeFail(String msg);
}
