/* Stand-in for Tencent COS (com.tencent.cos.xml): written from this app's callers. A failure on
 * the client side (bad arguments, missing file, credentials that can't be had, I/O). */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public static final int INVALID_ARGUMENT = 10000;
    public static final int INVALID_CREDENTIALS = 10001;
    public static final int IO_ERROR = 10002;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
