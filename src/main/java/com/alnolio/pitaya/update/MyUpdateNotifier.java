/*
 * Builds the update prompt when an update check asks for a dialog, using the inherited update for
 * text and the forced flag. While the prompt is open, it observes network changes to show or hide
 * the network-status notice. Either button stops observing and closes the prompt: the left sends a
 * user cancel and exits the app if the update is forced, and the right requests the download and
 * sets PitayaApp.isUpdateStart.
 */
package com.alnolio.pitaya.update;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.pitaya.app.base.PitayaApp;

import zeng.fanda.com.updatelib.base.CheckNotifier;

public class MyUpdateNotifier extends CheckNotifier {

    private UpdateDialog updateDialog;


    @Override
    public Dialog create(Activity activity) {
        // Returns null instead of a dialog when the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            Log.e("DownDialogCreator--->", "show install dialog failed:activity was recycled or finished");
            return null;
        }
        NetworkManager.getInstance().registerObserver(this);
        updateDialog = new UpdateDialog(activity);
        updateDialog.setContent(update.getUpdateContent());
        updateDialog.setVersionCode("新版本V" + update.getVersionName());

        if(NetworkUtils.getNetworkType(activity) == NetType.WIFI){
            updateDialog.setNetworkStatusVisible(false);
        }
        // The dialog is shown before its listeners are set; this works because UpdateDialog's
        // buttons are wired to call listeners that can be set later.
        updateDialog.showDialog();

        updateDialog.setLeftClickListener(v -> {
            // Unregistering first stops network callbacks from reaching a dialog that has been
            // dismissed.
            NetworkManager.getInstance().unRegisterObserver(MyUpdateNotifier.this);
            sendUserCancel();
            updateDialog.cancel();
            if (update.isForced()) {
                ArmsUtils.exitApp();
            }
        });

        updateDialog.setRightClickListener(v -> {
            NetworkManager.getInstance().unRegisterObserver(MyUpdateNotifier.this);
            sendDownloadRequest();
            PitayaApp.isUpdateStart = true;
            updateDialog.cancel();
        });

        return updateDialog.getDialog();
    }


    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType netType) {
        // WIFI hides the notice and CMWAP shows it; any other type leaves it unchanged.
        switch (netType) {
            case WIFI:
                updateDialog.setNetworkStatusVisible(false);
                break;
            case CMWAP:
                updateDialog.setNetworkStatusVisible(true);
                break;
            default:
                break;
        }
    }
}
