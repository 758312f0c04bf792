/*
 * Holds a single file id; the field is public and also has accessors.
 */
package com.alnolio.data.bean.clerk;

public class UploadImgBean {

    public String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
