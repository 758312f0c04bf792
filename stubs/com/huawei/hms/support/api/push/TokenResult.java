/* Stand-in for Huawei HMS push (com.huawei.hms): written from this app's callers. The push token
 * that HMSAgent.Push.getToken hands over. */
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
