/*
 * Paged list of PayFinishBean entries: success carries a reset flag, with separate failure and
 * completion callbacks.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.pay.PayFinishResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface PayFinishView extends IBaseView {
    void onLoadSucc(boolean loadReset, List<PayFinishResponse.PayFinishBean> list);
    void onLoadFail(String msg);

    void onLoadComplete();
}
