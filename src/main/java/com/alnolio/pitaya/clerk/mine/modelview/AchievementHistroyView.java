/*
 * Callbacks through which the achievement history load reports either its result bean or an error
 * message.
 */
package com.alnolio.pitaya.clerk.mine.modelview;

import com.alnolio.data.bean.clerk.AchivementHistoryBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface AchievementHistroyView extends IBaseView {
    void getHistorySucc(AchivementHistoryBean achivementHistoryBean);
    void getHistoryFail(String msg);
}
