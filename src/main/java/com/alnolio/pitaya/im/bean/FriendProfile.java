/*
 * Adapts an IM SDK user profile to ProfileSummary for friend lists. It derives a display name from
 * remark, nickname and identifier, and adds a selection flag that callers toggle.
 */
package com.alnolio.pitaya.im.bean;

import android.content.Context;

import com.tencent.imsdk.TIMUserProfile;
import com.alnolio.pitaya.R;

/**
 * 好友关系链数据
 */
public class FriendProfile implements ProfileSummary {

    private TIMUserProfile profile;

    /**
     * Selection state lives only in this wrapper, not in the profile, and defaults to false.
     */
    private boolean isSelected;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public String getAvatarUrl() {
        return profile.getFaceUrl();
    }

    @Override
    public int getAvatarRes() {
        return R.mipmap.head_other;
    }

    @Override
    public String getName() {
        // The display name falls back from remark to nickname to identifier. A remark that is
        // empty or equal to "999" counts as absent. For example, remark "999" with nickname "abc"
        // yields "abc", and with both empty the identifier is returned.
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
    public String getIdentify() {
        return profile.getIdentifier();
    }

    @Override
    public String getDescription() {
        // Friends carry no description, and onClick below takes no action.
        return null;
    }

    @Override
    public void onClick(Context context) {

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getRemark(){
        return profile.getRemark();
    }
}
