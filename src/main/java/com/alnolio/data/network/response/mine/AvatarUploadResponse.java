package com.alnolio.data.network.response.mine;

/**
 * @fileName: AvatarUploadResponse
 *
 */
public class AvatarUploadResponse {
    /**
     * Not a BaseResponse subclass; it carries only the avatar field from the upload result.
     */
    public String avatar;
}
