/* Stand-in for Tencent Cloud core (com.tencent.qcloud.core), used by COS: written for the COS
 * callers. Credentials that expire. */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
