/* Stand-in for Tencent XG push (com.tencent.android.tpush): written from this app's callers.
 * Result of a registration: data is the device token on success. */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
