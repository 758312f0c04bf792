/*
 * A single callback that delivers the share details, as three strings plus the system variables,
 * once they are loaded.
 */
package com.alnolio.pitaya.clerk.mine.modelview;

import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface MyCardView extends IBaseView {
    void onShareWxInfoSuccess(String wxCode, String qrCode, String de, SystemVariableResponse systemVariableResponse);
}
