/*
 * Request body for an avatar upload; suffix keeps its jpg default because the constructor sets
 * only fileData.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 上传头像：Base64 编码的图片和后缀
 */
public class AvatarUploadParams {
    public String fileData;
    public String suffix = "jpg";

    public AvatarUploadParams(String fileData) {
        this.fileData = fileData;
    }
}
