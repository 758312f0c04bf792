/*
 * Holds the single code value used for a WeChat login request.
 */
package com.alnolio.data.network.request.mine.params;

//微信登录
public class LoginWechatParams {
    public String code;

    public LoginWechatParams(String myCode){
        code = myCode;
    }
}
