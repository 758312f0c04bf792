/*
 * Declares the key prefix that LogCacheManager combines with log type and member id.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.response

const val KEY_LOG_DATA_CACHE = "KEY_LOG_DATA_CACHE"
