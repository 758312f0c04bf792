/* Stand-in for Tencent MTA analytics (com.tencent.stat): written from this app's callers. When
 * collected events would be sent. */
package com.tencent.stat;

public enum StatReportStrategy {
    INSTANT, PERIOD
}
