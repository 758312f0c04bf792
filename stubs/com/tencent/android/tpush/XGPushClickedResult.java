/* Stand-in for Tencent XG push (com.tencent.android.tpush): written from this app's callers.
 * A notification click as the opened activity receives it. */
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String customContent;

    XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
