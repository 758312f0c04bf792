/*
 * Holds the fileId returned for an uploaded image. The public field and its getter and setter all
 * read and write the same value.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

public class UploadImgBean {
    /**fileId : M00/80/A8/rB0kr1mxLtiAEZR3AABPd8nSFQo13.jpg*/
    public String fileId;

    public  UploadImgBean(){

    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
