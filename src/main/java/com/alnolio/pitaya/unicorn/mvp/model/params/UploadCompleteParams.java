package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Reports a finished upload: the kind of resource, the upload it belongs to (superId), a
 * picture's size, the file type and name.
 */
public class UploadCompleteParams {
    public int resourceType;
    public String superId;
    public int width;
    public int height;
    public String type;
    public String fileName;

    public UploadCompleteParams(int resourceType, String superId, int width, int height, String type, String fileName) {
        this.resourceType = resourceType;
        this.superId = superId;
        this.width = width;
        this.height = height;
        this.type = type;
        this.fileName = fileName;
    }
}
