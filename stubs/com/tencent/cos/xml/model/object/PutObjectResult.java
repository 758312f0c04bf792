/* Stand-in for Tencent COS (com.tencent.cos.xml): written from this app's callers. eTag is the hex
 * MD5 of the stored content. */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
    public String eTag;
}
