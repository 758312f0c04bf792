package com.alnolio.pitaya.clerk.chat.event;

import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * Hands every new IM message (received, or sent by this app) to its observers; a null message
 * asks them to refresh.
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static volatile MessageEvent sInstance;

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        if (sInstance == null) {
            synchronized (MessageEvent.class) {
                if (sInstance == null) {
                    sInstance = new MessageEvent();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            setChanged();
            notifyObservers(msg);
        }
        return false;
    }

    /**
     * Tells the observers about one message (null: refresh).
     */
    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }
}
