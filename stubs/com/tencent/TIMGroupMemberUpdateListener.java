/* Stand-in for the Tencent IM SDK 2.x root-package API (com.tencent.TIM*), not served by any registry: a one-process IM written from this app's callers. */
package com.tencent;

/** Only ever set (or cleared with null) by the app; this IM has no member-profile updates to report. */
public interface TIMGroupMemberUpdateListener {
}
