package com.alnolio.pitaya.im.event;

import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * 好友关系链事件：数据为NotifyCmd
 */
public class FriendshipEvent extends Observable {

    private static volatile FriendshipEvent instance;

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        if (instance == null) {
            synchronized (FriendshipEvent.class) {
                if (instance == null) {
                    instance = new FriendshipEvent();
                }
            }
        }
        return instance;
    }

    /**
     * The IM of this app sends no friendship notices, so there is no listener to set and the
     * config comes back as it was.
     */
    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }

    /**
     * 好友关系链消息
     */
    public static class NotifyCmd {
        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    public enum NotifyType {
        REFRESH,
        ADD,
        DEL,
        PROFILE_UPDATE,
        ADD_REQ,
        GROUP_UPDATE,
    }
}
