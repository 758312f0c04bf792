package com.alnolio.pitaya.clerk.chat.model;

import android.content.Context;

/**
 * 用户资料简介
 */
public interface ProfileSummary {
    /**
     * 获取本地头像资源
     */
    int getAvatarRes();

    /**
     * 获取网络头像地址
     */
    String getAvatarUrl();

    /**
     * 获取用户名字
     */
    String getName();

    /**
     * 获取用户描述信息
     */
    String getDescription();

    /**
     * 获取用户的唯一标识
     */
    String getIdentify();

    /**
     * 点击,完成相应操作
     */
    void onClick(Context context);
}
