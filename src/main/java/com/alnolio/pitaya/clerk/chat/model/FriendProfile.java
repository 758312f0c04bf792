/*
 * Wraps an SDK user profile for display through ProfileSummary, with a fixed local avatar, the
 * profile's face URL and a selection flag that the UI can toggle.
 */
package com.alnolio.pitaya.clerk.chat.model;

import android.content.Context;

import com.tencent.TIMUserProfile;
import com.alnolio.pitaya.R;

/**
 * 好友资料
 * UI层简单的交互包装类
 */
public class FriendProfile implements ProfileSummary {

    private TIMUserProfile profile;
    private boolean isSelected;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public int getAvatarRes() {
        return R.drawable.head_other;
    }

    @Override
    public String getAvatarUrl() {
        return profile.getFaceUrl();
    }

    @Override
    public String getName() {
        // 未设置备注则显示用户昵称，两者都没，则用用户id代替显示
        if (profile.getRemark().equals("") || "999".equals(profile.getRemark())) {
            if (profile.getNickName().equals("")) {
                return profile.getIdentifier();
            } else {
                return profile.getNickName();
            }
        } else {
            return profile.getRemark();
        }
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getIdentify() {
        return profile.getIdentifier();
    }

    public String getRemark() {
        return profile.getRemark();
    }

    @Override
    public void onClick(Context context) {

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean status) {
        isSelected = status;
    }

}
