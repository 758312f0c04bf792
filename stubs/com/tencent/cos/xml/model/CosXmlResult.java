/* Stand-in for Tencent COS (com.tencent.cos.xml): written from this app's callers. accessUrl is
 * where the stored object can be fetched. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
