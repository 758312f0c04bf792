package com.alnolio.data.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered observers when the network connects or goes away. The first observer
 * registers the receiver with the application context.
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final List<NetChangeObserver> sObservers = new ArrayList<>();
    private static NetStateReceiver sReceiver;
    /** The application context the receiver is registered with. */
    private static Context sContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast() || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = NetUtils.isNetworkConnected(context);
        String type = NetUtils.getNetworkType(context);
        for (NetChangeObserver observer : new ArrayList<>(sObservers)) {
            if (connected) {
                observer.onNetConnSuuected(type);
            } else {
                observer.onNetDisConnect();
            }
        }
    }

    public static void registerObserver(NetChangeObserver observer) {
        if (observer == null) {
            return;
        }
        if (!sObservers.contains(observer)) {
            sObservers.add(observer);
        }
        Context context = GlobalContext.getContext();
        // Once per application (a host that makes a new one, as a test runner does, registers again).
        if (context != null && context != sContext) {
            sContext = context;
            sReceiver = new NetStateReceiver();
            context.registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
        sObservers.remove(observer);
    }
}
