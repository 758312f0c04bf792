/*
 * There is no constructor: callers set only the field being changed and leave the rest null.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 修改用户资料：只带要改的那一项（性别 MALE/FEMALE、邮箱、昵称或手机号）
 */
public class UpdateUserInfoParams {
    public String sex;
    public String email;
    public String nickname;
    public String mobile;
}
