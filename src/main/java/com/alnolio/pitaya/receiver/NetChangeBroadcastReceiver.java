/*
 * On each broadcast, reads the current network type from NetUtils and posts it on the shared RxBus
 * as an EVENT_NET_TIPS event for subscribers.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.utils.NetUtils;

public class NetChangeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
       String networkType = NetUtils.getNetworkType(context);
        RxBus.getInstance().post(new RxEvent(EventType.EVENT_NET_TIPS,networkType));
    }
}
