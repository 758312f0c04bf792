/*
 * Same shape as AllPraiseView, for notifications: an unread delivery, a read page with a reset
 * flag, a failure message and an end-of-data signal.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface SystemNotificationView extends IBaseView {
    void listUnreadSuccess(SystemNotificationBean bean);
    void listSuccess(boolean isFirst, SystemNotificationBean bean);
    void listFail(String msg);
    void loadAllDataComplete();
}
