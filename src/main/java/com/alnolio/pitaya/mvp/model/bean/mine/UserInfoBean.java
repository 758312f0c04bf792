/*
 * Holds the signed-in user's profile and login data, which fastjson parses, and derives the
 * account binding state from isRegister.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.alnolio.pitaya.app.base.Response;

import java.io.Serializable;

public class UserInfoBean extends Response implements Serializable{

    public String identityId;
    public String loginToken;

    public String avatar;
    public boolean hasMobile;
    public boolean hasWX;

    public String nickname;
    public Integer isNew;

    public String mobile;
    public String username;

    public String qrCodeCard;

    public String userSig ;

    public Integer isRegister;//是否绑定账号 不绑定:1   绑定:0

    public Integer isCompany;

    public String openId;

    public boolean isHasWenJuan;

    /**
     * Keeps "0" when the parsed data has no value for it.
     */
    public String isGainCondition = "0";
    /*
     * 通过isRegister判断用户是否绑定账号
     */
    @JSONField(serialize = false)
    public boolean isBindAccount() {
        return isRegister == 0;
    }
}
