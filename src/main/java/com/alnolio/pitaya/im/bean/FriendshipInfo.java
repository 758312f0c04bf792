/*
 * Keeps one process-wide cache of the signed-in user's friends, as FriendProfile wrappers around
 * the IM SDK friend list, and passes each reload on to its own java.util.Observer listeners. The
 * instance is built eagerly, registers itself with FriendshipEvent and loads the list at once.
 * getInstance rebuilds it after clear() has dropped it. refresh and getProfile reload from
 * TIMFriendshipProxy, while isFriend and getFriends read the cached list as it stands.
 */
package com.alnolio.pitaya.im.bean;

import android.util.Log;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxy;
import com.alnolio.pitaya.im.event.FriendshipEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 云通讯好友关系信息
 */
public class FriendshipInfo extends Observable implements Observer {

    /**
     * Created at class load. clear() sets it to null, so the next getInstance() builds and
     * registers a fresh instance.
     */
    private static FriendshipInfo info = new FriendshipInfo();
    private List<FriendProfile> friends;
    private final String TAG = "FriendshipInfo";

    private FriendshipInfo() {
        // In a new instance friends is always null here, so each instance registers with
        // FriendshipEvent exactly once.
        if (friends == null) {
            friends = new ArrayList<>();

            FriendshipEvent.getInstance().addObserver(this);
            Log.e("次数", "=================");

        }
        getFriendList();
    }

    /**
     * 获取好友关系链列表
     */
    private void getFriendList() {
        // The list is emptied before the fetch. If the SDK returns null, the cache stays empty and
        // no observers are notified.
        friends.clear();


        List<TIMUserProfile> sns = TIMFriendshipProxy.getInstance().getFriends();


        if (sns == null) {
            return;
        }

        for (TIMUserProfile profile : sns) {

            friends.add(new FriendProfile(profile));
        }
        // setChanged is required, because java.util.Observable's notifyObservers does nothing
        // without it.
        this.setChanged();
        notifyObservers();
    }

    public static FriendshipInfo getInstance() {
        if (info == null) {
            info = new FriendshipInfo();
        }
        return info;
    }

    @Override
    public void update(Observable observable, Object data) {
        TIMManager.getInstance().getEnv();

        // Only NotifyCmd payloads coming from FriendshipEvent are handled here, and each is logged
        // with its type.
        if (observable instanceof FriendshipEvent) {
            if (data instanceof FriendshipEvent.NotifyCmd) {
                FriendshipEvent.NotifyCmd notify = (FriendshipEvent.NotifyCmd) data;

                Log.d(TAG, "get notify type:" + notify.type);
                switch (notify.type) {
                    case REFRESH:
                        break;
                    case DEL:
                        break;
                    case ADD:
                        break;
                    case PROFILE_UPDATE:
                        break;
                    case ADD_REQ:
                        break;
                    case GROUP_UPDATE:
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 刷新好友列表
     */
    public void refresh() {
        getFriendList();
    }

    /**
     * Returns the live list itself. Each reload clears and refills it in place, so callers holding
     * it see those changes.
     */
    public List<FriendProfile> getFriends() {
        return friends;
    }

    /**
     * 判断identify对应的用户是否是当前用户的好友
     *
     * @param identify
     * @return true表示好友，false表示非好友
     */
    public boolean isFriend(String identify) {
        // Searches the cached list without reloading it. identify must be non-null, because equals
        // is called on it.
        for (FriendProfile profile : friends) {
            if (identify.equals(profile.getIdentify())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取identify对应的好友关系链信息
     *
     * @param identify
     * @return 返回null表示不是好友，否则返回对应的好友关系信息
     */
    public FriendProfile getProfile(String identify) {
        // Reloads first, so every lookup queries the SDK and notifies observers. Returns null when
        // no friend has this id.
        getFriendList();
        for (FriendProfile profile : friends) {
            if (identify.equals(profile.getIdentify())) {
                return profile;
            }
        }
        return null;
    }

    public void clear() {
        if (info == null) {
            return;
        }
        // Unregisters from FriendshipEvent and empties the list before dropping the singleton, so
        // this instance stops reacting to events. Callers still holding it see an empty list.
        FriendshipEvent.getInstance().deleteObserver(this);
        friends.clear();
        info = null;
    }

}
