/*
 * Carries the user's session and profile data from the server. CacheManager stores it as JSON, and
 * CurUserInfoCache copies it into and out of memory.
 */
package com.alnolio.data.bean.mine.user;

import com.alnolio.data.network.response.base.BaseResponse;

import java.io.Serializable;

public class UserInfoBean extends BaseResponse implements Serializable,Cloneable{

    public Long   expireTime;
    public String token;
    public String userId;
    public String nickname;
    public String openId;
    public String avatar;
    public String clientId;
    /**
     * Starts as "0", so the value is "0" whenever the incoming data does not set it.
     */
    public String isGainCondition = "0";
    public Integer isRegister;
    public String sig;
    public String qrCodeCard;

    public String string(){
        // Builds a newline-separated listing of the fields; openId, isGainCondition and isRegister
        // are left out.
        return "expireTime : " + expireTime
                + "\ntoken : " + token
                + "\nuserId : " + userId
                + "\nnickname : " + nickname
                + "\nclientId : " + clientId
                + "\nsig : " + sig
                + "\nqrCodeCard : " + qrCodeCard
                + "\navatar : " + avatar;
    }
}
