/*
 * Callbacks for the achievement screen: commission data on success, an error message on failure,
 * and a separate callback for system variables.
 */
package com.alnolio.pitaya.clerk.mine.modelview;

import com.alnolio.data.bean.clerk.CommissionDataBean;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface AchievementView extends IBaseView {
    void getAchievementSucc(CommissionDataBean commissionDataBean);
    void getAchievementFail(String msg);
    void onSystemVariableSucc(SystemVariableResponse systemVariableResponse);
}
