/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
