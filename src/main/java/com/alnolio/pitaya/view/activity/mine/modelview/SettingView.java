/*
 * Adds logout success and failure on top of the version callback from CheckVersionView.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

public interface SettingView extends CheckVersionView {
    void onLogoutSuccess();
    void onLogoutFail(String msg);
}
