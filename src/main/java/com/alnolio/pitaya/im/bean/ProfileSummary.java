package com.alnolio.pitaya.im.bean;

import android.content.Context;

/**
 * 用户详细资料及关系设置项摘要
 */
public interface ProfileSummary {

    /**
     * 获取用户id
     *
     *
     * @return 用户id
     */
    public String getIdentify();

    /**
     * 获取头像URL
     *
     *
     * @return 获取用户头像URL
     */
    public String getAvatarUrl();

    /**
     * 获取备注或昵称或id
     *
     *
     * @return 获取显示用名称
     */
    public String getName();

    /**
     * 获取用户签名
     *
     *
     * @return 获取个性签名
     */
    public String getDescription();

    /**
     * 获取 默认头像资源
     *
     *
     * @return 默认头像资源id
     */
    public int getAvatarRes();

    /**
     * Reacts to a click on this summary, using the Android context that the caller supplies.
     */
    public void onClick(Context context);

}
