/*
 * Wraps request parameters in a signed body. The constructor records the current time and the
 * cached client id, signs the result as an MD5 of params JSON, timestamp, client id and cached
 * token, then logs the whole body as JSON.
 */
package com.alnolio.data.network.request.base;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.data.utils.JSONHelper;

public class RequestNewBody {

    public Object params;
    public String sign;
    public String clientId;
    public long timestamp;// 毫秒
                         
    public RequestNewBody(){
        this(new Object());
    }

    public RequestNewBody(Object params) {
        this.timestamp = System.currentTimeMillis();
        this.params = params;
        this.clientId = CurUserInfoCache.clientId;
        this.sign = toMd5String();
        DebugLog.json(JSONHelper.toJson(this));
    }

    private String toMd5String() {
        // A null token is replaced in the shared cache by an empty string, so the concatenation
        // below never appends the text "null".
        if (null == CurUserInfoCache.token) {
            CurUserInfoCache.token ="";
        }
        String unsignedPart = JSONHelper.toJson(params) + timestamp+ clientId;
        String result = unsignedPart + CurUserInfoCache.token;
        // token 不写入日志
        DebugLog.d("sign==>" + unsignedPart);
        return DigestUtils.toMd5String(result);
    }
}
