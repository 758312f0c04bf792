/*
 * Holds a mobile number and an int type for a verification code query request.
 */
package com.alnolio.data.network.request.mine.params;

public class VerifyCodeQueryParams {

    public String mobile;
    public int type;

    public VerifyCodeQueryParams(String m , int t){
        mobile = m;
        type = t;
    }
}
