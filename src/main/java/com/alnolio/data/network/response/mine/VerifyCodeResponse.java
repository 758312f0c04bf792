/*
 * Holds user account and session details such as ids, names, token and expiry, with a helper for
 * reading the nickname flag.
 */
package com.alnolio.data.network.response.mine;

import com.alnolio.data.network.response.base.BaseResponse;

/**
 * @fileName: VerifyCodeResponse
 *
 */

public class VerifyCodeResponse extends BaseResponse{
    public String messageId;
    public String mobile;
    public String nickname;
    public Integer noNickname;
    public String token;
    public String userId;
    public String username;
    public Long expireTime;



    public String avatar;
    public String sig;// 直播聊天密码
    public String isGainCondition = "0";// 0:获取奖学金失败  1:获取奖学金成功
    public String qrCodeCard;
    /**
     * Unboxes noNickname, so the field must be set before this is called; a value of 1 gives true,
     * any other value gives false.
     */
    public boolean isNoNickName() {
        return 1 == noNickname;
    }



    @Override
    public String toString() {
        // Prints every field except sig and qrCodeCard.
        return "VerifyCodeResponse{" +
                "messageId='" + messageId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", noNickname=" + noNickname +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", expireTime=" + expireTime +
                ", avatar='" + avatar + '\'' +
                ", isGainCondition='" + isGainCondition + '\'' +
                '}';
    }
}
