/*
 * Holds a code, mobile, type and qd for checking a verification code, and the constructor leaves
 * openId null.
 */
package com.alnolio.data.network.request.mine.params;

public class VerifyCodeCheckParams {

    public int type;
    public String mobile;
    public String code;
    public String qd;

    public String openId;

    public VerifyCodeCheckParams(String c,String m,int t,String q){
        code = c;
        mobile = m;
        type = t;
        qd = q;
    }
}
