package com.alnolio.data.network.response.mine;

/**
 * @fileName: AvatarUploadResponse
 *
 */
public class AvatarUploadResponse {
    /**
     * Not a BaseResponse subclass; it carries the avatar field from the upload result, and the
     * previewUrl the newer screens show.
     */
    public String avatar;

    public String previewUrl;
}
