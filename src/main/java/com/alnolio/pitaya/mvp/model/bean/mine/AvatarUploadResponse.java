package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 上传头像 / 修改资料的结果：新头像地址
 */
public class AvatarUploadResponse {
    public String previewUrl;
    public String avatar;
}
