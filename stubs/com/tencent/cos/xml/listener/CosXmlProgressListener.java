/* Stand-in for Tencent COS (com.tencent.cos.xml): written from this app's callers. Bytes uploaded
 * so far of the whole file. */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
