/*
 * Wraps request parameters in a signed envelope for the backend. The constructor takes the clerk
 * user id, else the cached user id, else an empty string, then stamps the current time and copies
 * the cached client id before signing. The signature is the lowercase hex MD5 of the params JSON,
 * timestamp, client id, user id and cached token, concatenated in that order.
 */
package com.alnolio.data.network.request.base;

import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.exception.EncryptionException;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.JSONHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestBody {
    public Object params;
    public String sign;
    public long timestamp;
    public String clientId;
    public String userId;

    public RequestBody(Object params) {
        userId = "";
        if (CurClerkUserInfo.clerkUserId != null) {
            userId = CurClerkUserInfo.clerkUserId;
        } else if (CurUserInfoCache.userId != null) {
            userId = CurUserInfoCache.userId;
        }

        timestamp = System.currentTimeMillis();
        clientId = CurUserInfoCache.clientId;
        this.params = params;
        // Signing must come after timestamp, clientId and userId are set, because toMd5String
        // reads all three.
        sign = toMd5String();
        DebugLog.json(JSONHelper.toJson(this));
    }

    public RequestBody() {
        this(new Object());
    }

    protected String toMd5String() {
        StringBuilder sb = new StringBuilder();
        String md5 = JSONHelper.toJson(params) + timestamp + clientId + userId + CurUserInfoCache.token;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(md5.getBytes());
            byte[] messageDigest = digest.digest();
            for (byte aMessageDigest : messageDigest) {
                // Adding 0x100 and dropping the first digit keeps leading zeros: byte 0x0A gives
                // 266, then "10a", then "0a".
                sb.append(Integer.toString((aMessageDigest & 0xFF) + 0x100, 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new EncryptionException("encryption exception");
        }

        return sb.toString();
    }
}
