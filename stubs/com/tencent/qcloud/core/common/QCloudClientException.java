/* Stand-in for Tencent Cloud core (com.tencent.qcloud.core), used by COS: written for the COS
 * callers. Thrown when credentials can't be had. */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
