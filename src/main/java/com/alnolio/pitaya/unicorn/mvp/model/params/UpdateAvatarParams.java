package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * The uploaded picture that becomes the member's avatar.
 */
public class UpdateAvatarParams {
    public String avatarId;

    public UpdateAvatarParams(String avatarId) {
        this.avatarId = avatarId;
    }
}
