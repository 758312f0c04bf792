/*
 * Holds file data, an oldField value and a suffix as strings, set in constructor order.
 */
package com.alnolio.data.network.request.clerk.params;

public class IDCardParams {

    public String fileData;
    public String oldField;
    public String suffix;

    public IDCardParams(String fileData, String oldField, String suffix) {
        this.fileData = fileData;
        this.oldField = oldField;
        this.suffix = suffix;

    }
}
