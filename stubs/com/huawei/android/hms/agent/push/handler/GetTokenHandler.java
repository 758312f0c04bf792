/* Stand-in for Huawei HMSAgent (com.huawei.android.hms.agent): written from this app's callers,
 * which pass a lambda (int rtnCode, TokenResult tokenResult). */
package com.huawei.android.hms.agent.push.handler;

import com.huawei.hms.support.api.push.TokenResult;

public interface GetTokenHandler {
    void onResult(int rtnCode, TokenResult tokenResult);
}
