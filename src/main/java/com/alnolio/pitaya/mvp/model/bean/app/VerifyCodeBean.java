package com.alnolio.pitaya.mvp.model.bean.app;

/**
 * 验证码: the answer to sending a code (its messageId, whether the number is new, personal or
 * company) and to checking one (also the user it belongs to and a login token).
 */
public class VerifyCodeBean {
    public String messageId;
    public int isNew;
    public int isPersonal = 1;
    public int isCompany;
    public String username;
    public String mobile;
    public String userId;
    public String nickname;
    public String loginToken;
    public String token;
    /** The IM account, when the checked code logged the user in. */
    public String identityId;
    public String userSig;

    /**
     * 新号码: the number has no account yet, so the code logs in by registering.
     */
    public boolean isNewUser() {
        return isNew == 1;
    }

    /**
     * 未设置昵称
     */
    public boolean isNoNickName() {
        return nickname == null || nickname.trim().isEmpty();
    }
}
