package com.alnolio.pitaya.im.event;

import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * 会话刷新事件：会话列表需要重新读取时通知观察者，不带数据
 */
public class RefreshEvent extends Observable {

    private static volatile RefreshEvent instance;

    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) {
                    instance = new RefreshEvent();
                }
            }
        }
        return instance;
    }

    /**
     * The IM of this app has no session refresh callback to set, so the config comes back as it
     * was; refreshes are announced through onRefresh().
     */
    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }

    /**
     * 通知刷新
     */
    public void onRefresh() {
        setChanged();
        notifyObservers();
    }
}
