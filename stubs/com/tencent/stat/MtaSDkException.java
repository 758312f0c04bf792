/* Stand-in for Tencent MTA analytics (com.tencent.stat): written from this app's callers. */
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
