/*
 * Upload parameters carrying file data as a string, together with oldField and a suffix, all
 * stored as given.
 */
package com.alnolio.pitaya.clerk.mvp.model.params;

public class IDCardParams {
    public String fileData;
    public String oldField;
    public String suffix;

    public IDCardParams(String fileData, String oldField, String suffix){
        this.fileData = fileData;
        this.oldField = oldField;
        this.suffix = suffix;
    }
  }
