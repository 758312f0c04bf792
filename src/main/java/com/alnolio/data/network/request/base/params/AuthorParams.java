/*
 * Builds signed request parameters. They consist of a random UUID nonce, the current time, a
 * params object carrying the app version and the OS name, and a signature. The signature is the
 * MD5 of OS name, version, a fixed signing key, timestamp and nonce, joined in that order.
 */
package com.alnolio.data.network.request.base.params;

import com.alibaba.fastjson.JSON;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.utils.DigestUtils;

import java.util.UUID;

/**
 * 功能描述：授权参数
 */
public class AuthorParams {

    public String nonce;
    public long timestamp;
    public Object params;
    public String sign;

    public AuthorParams() {
        nonce = UUID.randomUUID().toString();
        // nonce and timestamp must be set before obSign runs, since the signature covers both.
        timestamp = System.currentTimeMillis();
        // 拼成json格式字符串
        String json = "{'appVersion':'" + SystemInfoCache.mVersionName + "','osName':'ANDROID'}";
        params = JSON.parse(json);
        // 签名串
        sign = obSign();

    }

    private String obSign() {

        String version = SystemInfoCache.mVersionName;

        StringBuilder builderSb = new StringBuilder();
        String osName = "ANDROID";
        String key = "YOUR_VERSION_AUTHOR_KEY";// 签名密钥

        builderSb.append(osName).append(version).append(key).append(timestamp).append(nonce);

        String sb = builderSb.toString();

        return DigestUtils.toMd5String(sb);
    }

}
