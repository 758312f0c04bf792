/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM of this one process: who is logged in, every user's conversations in memory, and the
 * listeners. A message sent to a peer is kept in the sender's conversation and in each
 * receiver's; a receiver's listeners get it when that receiver is the logged-in user (at the
 * next login, as the messages that arrived while away). Callbacks run on the main thread.
 */
public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;

    private static final TIMManager INSTANCE = new TIMManager();
    private static Handler mainHandler;

    private Context context;
    private TIMSdkConfig sdkConfig;
    private int env;
    private String loginUser;
    private TIMUserConfig userConfig;
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    /** owner -> (type/peer -> conversation) */
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.context = context.getApplicationContext();
        this.sdkConfig = config;
        return true;
    }

    /** 0: the production environment, the only one here. */
    public int getEnv() {
        return env;
    }

    /** Any identifier logs in; the user signature is not checked. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier)) {
            post(() -> error(callback, ERR_INVALID_PARAMETERS, "identifier is empty"));
            return;
        }
        loginUser = identifier;
        post(() -> {
            if (callback != null) callback.onSuccess();
            deliverPending();
        });
    }

    public void logout(TIMCallBack callback) {
        loginUser = null;
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /** Null while nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    /** The session listeners: user status, and the group notices. */
    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** The logged-in user's conversation with peer, made on first use. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(owner(), type, peer);
    }

    /** The logged-in user's conversations that hold messages, latest activity first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        Map<String, TIMConversation> mine = conversations.get(owner());
        if (mine != null) {
            for (TIMConversation c : mine.values()) {
                if (!c.isEmpty()) list.add(c);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.lastMessageTime(), a.lastMessageTime()));
        return list;
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> mine = conversations.get(owner());
        return mine != null && mine.remove(type + "/" + peer) != null;
    }

    private String owner() {
        return loginUser == null ? "" : loginUser;
    }

    TIMConversation conversationOf(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        String key = type + "/" + peer;
        TIMConversation c = map.get(key);
        if (c == null) {
            c = new TIMConversation(owner, type, peer);
            map.put(key, c);
        }
        return c;
    }

    /**
     * Keeps msg in the sender's conversation and puts a copy in each receiver's: the
     * C2C peer, or every other member of the group.
     */
    void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        final String me = loginUser;
        TIMConversation mine = conversationOf(owner(), conversation.getType(), conversation.getPeer());
        TIMConversation before = msg.getConversation();
        if (before != null) {
            // The same message object sent again: the earlier conversation keeps its own copy.
            if (before != mine) before.replaceMessage(msg, msg.copyFor(before, true));
            else before.removeMessage(msg);
        }
        msg.sent(mine, me);
        mine.addMessage(msg);

        int code = 0;
        String desc = null;
        List<String> receivers = new ArrayList<>();
        if (me == null) {
            code = ERR_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (msg.getElementCount() == 0) {
            code = ERR_INVALID_PARAMETERS;
            desc = "message has no element";
        } else if (conversation.getType() == TIMConversationType.C2C) {
            if (!me.equals(conversation.getPeer())) receivers.add(conversation.getPeer());
        } else if (conversation.getType() == TIMConversationType.Group) {
            List<String> members = TIMGroupManager.getInstance().membersOf(conversation.getPeer());
            if (members == null) {
                code = ERR_GROUP_NOT_FOUND;
                desc = "group " + conversation.getPeer() + " does not exist";
            } else if (!members.contains(me)) {
                code = ERR_NOT_GROUP_MEMBER;
                desc = "not a member of group " + conversation.getPeer();
            } else {
                for (String member : members) {
                    if (!member.equals(me)) receivers.add(member);
                }
                TIMGroupManager.getInstance().messageSent(conversation.getPeer(), msg.timestamp());
            }
        } else {
            code = ERR_INVALID_PARAMETERS;
            desc = "cannot send to a " + conversation.getType() + " conversation";
        }

        if (code != 0) {
            final int c = code;
            final String d = desc;
            post(() -> {
                msg.setStatus(TIMMessageStatus.SendFail);
                if (callback != null) callback.onError(c, d);
            });
            return;
        }
        for (int i = 0; i < msg.getElementCount(); i++) {
            if (msg.getElement(i) instanceof TIMImageElem) ((TIMImageElem) msg.getElement(i)).upload();
        }
        for (String receiver : receivers) {
            TIMConversationType type = conversation.getType();
            TIMConversation theirs = conversationOf(receiver, type,
                    type == TIMConversationType.C2C ? me : conversation.getPeer());
            TIMMessage copy = msg.copyFor(theirs, false);
            copy.setStatus(TIMMessageStatus.SendSucc);
            theirs.addMessage(copy);
        }
        post(() -> {
            msg.setStatus(TIMMessageStatus.SendSucc);
            if (callback != null) callback.onSuccess(msg);
        });
    }

    /** Hands the logged-in user's messages not yet seen by a listener to the listeners. */
    private void deliverPending() {
        Map<String, TIMConversation> mine = conversations.get(owner());
        if (mine == null) return;
        List<TIMMessage> list = new ArrayList<>();
        for (TIMConversation c : mine.values()) list.addAll(c.takeUndelivered());
        if (list.isEmpty()) return;
        Collections.sort(list, (a, b) -> Long.compare(a.timestamp(), b.timestamp()));
        for (TIMMessageListener listener : messageListeners) {
            if (listener.onNewMessages(list)) break;
        }
    }

    /** A group notice for the logged-in user, e.g. after joining. */
    void groupTips(TIMGroupTipsElem elem) {
        TIMGroupEventListener listener = userConfig == null ? null : userConfig.getGroupEventListener();
        if (listener != null) listener.onGroupTipsEvent(elem);
    }

    static void error(TIMCallBack callback, int code, String desc) {
        if (callback != null) callback.onError(code, desc);
    }

    static void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }
}
