/* Stand-in for Tencent Cloud core (com.tencent.qcloud.core), used by COS: written for the COS
 * callers. */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
