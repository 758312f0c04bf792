/*
 * Delivers one OrderDetailBean on success, or an error message when the detail request fails.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.pay.OrderDetailBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface PayFinishDetailView extends IBaseView {
    void onLoadSucc(OrderDetailBean data);
    void onLoadFail(String msg);
}
