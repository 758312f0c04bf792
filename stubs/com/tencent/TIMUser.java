/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

public class TIMUser {
    private String identifier;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
