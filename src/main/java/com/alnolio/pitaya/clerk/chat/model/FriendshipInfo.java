package com.alnolio.pitaya.clerk.chat.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's IM friends, kept for the session; clear() drops them at logout.
 */
public class FriendshipInfo {

    private static FriendshipInfo sInstance;

    private final List<FriendProfile> friends = new ArrayList<>();

    private FriendshipInfo() {
    }

    public static synchronized FriendshipInfo getInstance() {
        if (sInstance == null) {
            sInstance = new FriendshipInfo();
        }
        return sInstance;
    }

    public List<FriendProfile> getFriends() {
        return friends;
    }

    /**
     * Forgets the friends; the next getInstance() starts empty.
     */
    public void clear() {
        friends.clear();
        synchronized (FriendshipInfo.class) {
            sInstance = null;
        }
    }
}
