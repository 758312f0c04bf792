/*
 * A singleton that relays new IM messages to Observable observers. init adds it as a message
 * listener on TIMManager. Each incoming batch is split into single-message notifications through
 * onNewMessage, which callers can also use directly.
 */
package com.alnolio.pitaya.im.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * 消息通知事件：收到的新消息逐条通知观察者，数据为TIMMessage
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static volatile MessageEvent instance;

    private MessageEvent() {
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    /**
     * 注册消息监听，返回原配置
     */
    public TIMUserConfig init(TIMUserConfig config) {
        // The listener is added on each call, and the config passes through unchanged.
        TIMManager.getInstance().addMessageListener(this);
        return config;
    }

    /**
     * Returns false so the listeners added after this one get the same messages.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Observers get one notification per message, in list order, and an empty list notifies
        // nobody.
        for (TIMMessage item : list) {
            onNewMessage(item);
        }
        return false;
    }

    /**
     * 主动通知新消息（如自己发出的消息）
     */
    public void onNewMessage(TIMMessage message) {
        // The changed flag must be set first, or notifyObservers skips every observer.
        setChanged();
        notifyObservers(message);
    }
}
