package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.utils.DigestUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 客户端授权参数: the app version and OS, a nonce and the time, signed with the version key.
 */
public class AuthorParams {
    public String nonce;
    public long timestamp;
    public Map<String, String> params;
    public String sign;

    public AuthorParams() {
        nonce = UUID.randomUUID().toString();
        timestamp = System.currentTimeMillis();
        params = new LinkedHashMap<>();
        params.put("appVersion", SystemInfoCache.mVersionName);
        params.put("osName", "ANDROID");
        // 签名: os + version + key + time + nonce
        sign = DigestUtils.toMd5String("ANDROID" + SystemInfoCache.mVersionName
                + "YOUR_VERSION_AUTHOR_KEY" + timestamp + nonce);
    }
}
