/*
 * Three handlers each receive a TIMMessage, and an unread-count request reports back with an
 * UnreadNumBean or an error message.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.tencent.TIMMessage;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface MsgCenterView extends IBaseView {
    void onlineDataDeal(TIMMessage message);
    void studyDataDeal(TIMMessage message);
    void updateMessage(TIMMessage message);
    void getUnreadNumSuccess(UnreadNumBean data);
    void getUnreadNumFail(String msg);
}
