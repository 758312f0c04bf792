/*
 * Saves, reads and removes one JSON-serialized LogCacheData per log type and current member in
 * ACache. Each method builds the same key from KEY_LOG_DATA_CACHE, the log type and
 * UnicornCurUserInfoCache.memberId, so log type 2 and member abc give KEY_LOG_DATA_CACHE2abc.
 * After the member changes, earlier entries are no longer reached through these methods.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.response

import android.content.Context

import com.alnolio.data.utils.ACache
import com.alnolio.data.utils.JSONHelper
import com.alnolio.pitaya.mvp.model.bean.LogCacheData
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache

object LogCacheManager {
    fun cacheToLocal(context: Context, data: LogCacheData) {
        val localCache = ACache.get(context)
        localCache.put(KEY_LOG_DATA_CACHE + data.logType + UnicornCurUserInfoCache.memberId, JSONHelper.toJson(data))
    }

    fun clearCache(context: Context, logType: Int) {
        ACache.get(context).remove(KEY_LOG_DATA_CACHE + logType + UnicornCurUserInfoCache.memberId)
    }

    fun getLogCacheData(context: Context, logType: Int): LogCacheData? {
        val localCache = ACache.get(context)
        val s = localCache.getAsString(KEY_LOG_DATA_CACHE + logType + UnicornCurUserInfoCache.memberId)
        return JSONHelper.parseObject(s, LogCacheData::class.java)
    }
}
