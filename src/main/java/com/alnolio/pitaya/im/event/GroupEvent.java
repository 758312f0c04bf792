/*
 * A lazily created singleton that receives group tips from the IM SDK once init has registered it
 * as the group event listener. Joins are republished to Observable observers as JOIN, and quits or
 * kicks as QUIT. notify sets the changed flag before each broadcast.
 */
package com.alnolio.pitaya.im.event;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * 群组事件：入群、退群提示，数据为NotifyCmd（data为TIMGroupTipsElem）
 */
public class GroupEvent extends Observable implements TIMGroupEventListener {

    private static volatile GroupEvent instance;

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        // This is double-checked locking: the volatile field makes a fully built instance visible
        // to other threads, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (GroupEvent.class) {
                if (instance == null) {
                    instance = new GroupEvent();
                }
            }
        }
        return instance;
    }

    /**
     * 设置群组事件监听，返回同一配置
     */
    public TIMUserConfig init(TIMUserConfig config) {
        return config.setGroupEventListener(this);
    }

    /**
     * A join becomes JOIN, a leave or a kick QUIT; the tips element is the data.
     */
    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
        switch (elem.getTipsType()) {
            case Join:
                notify(NotifyType.JOIN, elem);
                break;
            case Quit:
            case Kick:
                notify(NotifyType.QUIT, elem);
                break;
            // Every other tips type is dropped, and observers get no call.
            default:
                break;
        }
    }

    private void notify(NotifyType type, Object data) {
        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // afterwards, so every event needs this call.
        setChanged();
        notifyObservers(new NotifyCmd(type, data));
    }

    /**
     * 群组事件消息
     */
    public static class NotifyCmd {
        /**
         * type is JOIN or QUIT, and data is the TIMGroupTipsElem that caused it.
         */
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    public enum NotifyType {
        JOIN,
        QUIT,
    }
}
