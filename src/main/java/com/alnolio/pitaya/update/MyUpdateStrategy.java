/*
 * Update policy that answers yes every time: show the update dialog for any update, show download
 * progress, and install automatically.
 */
package com.alnolio.pitaya.update;

import zeng.fanda.com.updatelib.base.UpdateStrategy;
import zeng.fanda.com.updatelib.model.Update;

public class MyUpdateStrategy extends UpdateStrategy {
    @Override
    public boolean isShowDownloadDialog() {
        return true;
    }

    @Override
    public boolean isAutoInstall() {
        return true;
    }

    @Override
    public boolean isShowUpdateDialog(Update update) {
        return true;
    }
}
