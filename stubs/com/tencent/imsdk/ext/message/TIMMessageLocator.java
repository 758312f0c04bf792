/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk.ext.message;

/** Points at a revoked message; nothing is revoked in this IM, the app only names the type. */
public class TIMMessageLocator {
}
