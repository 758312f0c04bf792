/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

/** One part of a message: text, image or group tip. */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
