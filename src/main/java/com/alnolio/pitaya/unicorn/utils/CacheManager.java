package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;

import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Clears what the app keeps about the signed-in user.
 */
public final class CacheManager {

    private CacheManager() {
    }

    /**
     * Drops the login state before a new sign-in or after a failed one: the company tokens and
     * test ticket, and the personal and company user caches in memory and on disk.
     */
    public static void clearLoginCache(Context context) {
        UnicornDataHelper.removeSF(context, "CACHE_ACCESS_TOKEN");
        UnicornDataHelper.removeSF(context, "CACHE_REFRESH_TOKEN");
        UnicornDataHelper.removeSF(context, "CACHE_TEST_TICKET");
        CurUserInfoCache.clear();
        UnicornCurUserInfoCache.clearDiskAndMemoryCache(context);
    }

    /**
     * Everything of clearLoginCache plus the chosen company, the company home flag and the clerk
     * cache; the account goes back to a personal one. Used on sign-out.
     */
    public static void clearAllCache(Context context) {
        clearLoginCache(context);
        UnicornDataHelper.removeSF(context, "CACHE_MAIN_ACTIVITY_KEY");
        UnicornDataHelper.removeSF(context, "CACHE_SELECT_COMPANY_KEY");
        UnicornDataHelper.setIntergerSF(context, "CACHE_IS_PERSONAL", 1);
        CurClerkUserInfoCache.clear();
    }
}
