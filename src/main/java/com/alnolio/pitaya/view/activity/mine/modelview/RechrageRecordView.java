/*
 * Paged OrderHistory records: success carries a reset flag, failure carries a message, and
 * onLoadCourseComplete signals the end of loading.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface RechrageRecordView extends IBaseView {
    void onLoadRecordSucc(boolean loadReset, List<RechrageRecordResponse.OrderHistory> list);
    void onLoadRecordFail(String msg);

    void onLoadCourseComplete();
}
