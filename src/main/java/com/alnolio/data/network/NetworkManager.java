/*
 * Maps each registered object to its @Network methods, found once by reflection, and from the
 * first registration listens for connectivity broadcasts on the application context. Each change
 * becomes a NetType that is passed to the methods whose netType is AUTO or equal to it. Delivery
 * copies the map under the lock and calls the methods outside it.
 */
package com.alnolio.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alnolio.data.utils.GlobalContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls the @Network methods of the registered objects when the network changes. It listens
 * to connectivity changes with the application context from the first registration on.
 */
public final class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    /**
     * Keeps registration order, so observers are called in that order; an object stays referenced
     * here until unRegisterObserver.
     */
    private final Map<Object, List<Method>> mObservers = new LinkedHashMap<>();
    private BroadcastReceiver mReceiver;
    /** The application context the receiver is registered with. */
    private Context mContext;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(Object observer) {
        if (observer == null || mObservers.containsKey(observer)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        // Walks up to, but not including, Object, so annotated methods declared in superclasses
        // are collected as well, private ones too.
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Network network = method.getAnnotation(Network.class);
                Class<?>[] params = method.getParameterTypes();
                // A @Network method with any other signature is skipped without notice; an object
                // with no match is still stored, with an empty list.
                if (network != null && params.length == 1 && params[0] == NetType.class) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        mObservers.put(observer, methods);
        listen();
    }

    public synchronized void unRegisterObserver(Object observer) {
        mObservers.remove(observer);
    }

    private void listen() {
        Context context = GlobalContext.getContext();
        // Once per application (a host that makes a new one, as a test runner does, registers again).
        if (context == null || context == mContext) {
            return;
        }
        mContext = context;
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast replayed at registration reports the current state, not a
                // change, so it is not posted.
                if (!isInitialStickyBroadcast()) {
                    post(NetworkUtils.getNetworkType(context));
                }
            }
        };
        context.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void post(NetType type) {
        Map<Object, List<Method>> observers;
        synchronized (this) {
            // The copy lets callbacks register or unregister observers without disturbing this
            // loop.
            observers = new LinkedHashMap<>(mObservers);
        }
        for (Map.Entry<Object, List<Method>> entry : observers.entrySet()) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(Network.class).netType();
                // Example: a method marked netType WIFI runs only when type is WIFI, while an AUTO
                // method also runs when type is NONE.
                if (wanted == NetType.AUTO || wanted == type) {
                    try {
                        method.invoke(entry.getKey(), type);
                    } catch (Exception e) {
                        // A failing callback stops delivery to the remaining methods for this
                        // change, and the exception propagates out of onReceive.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
