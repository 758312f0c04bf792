/*
 * System variable load outcome: the whole SystemVariableResponse on success, or a message string
 * on failure.
 */
package com.alnolio.pitaya.view.activity.base.modelview;

import com.alnolio.data.network.response.base.SystemVariableResponse;

public interface SystemVariableView extends IBaseView {
    void onSystemVariableSuccess(SystemVariableResponse response);

    void onSystemVariableFail(String msg);
}
