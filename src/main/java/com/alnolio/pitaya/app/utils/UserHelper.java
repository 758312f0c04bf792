package com.alnolio.pitaya.app.utils;

import android.content.Context;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * The signed-in user's name and id, from the personal or the company (unicorn) cache.
 */
public final class UserHelper {

    private UserHelper() {
    }

    /** The nickname of the signed-in user, "" when it is not known. */
    public static String getNickName(Context context) {
        String nickname = UnicornDataHelper.isPersonalUser(context)
                ? CurUserInfoCache.nickname : UnicornCurUserInfoCache.nickname;
        return nickname == null ? "" : nickname;
    }

    /**
     * The id that keys this user's rows (downloads and the like): the company memberId for a
     * company (unicorn) user, the username for a personal one.
     */
    public static String getUserId(Context context, boolean isUnicorn) {
        return isUnicorn ? UnicornCurUserInfoCache.memberId : CurUserInfoCache.username;
    }
}
