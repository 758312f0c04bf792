/*
 * Holds registration data: a message id, mobile, password and qd. Three constructors fill
 * different subsets of these fields, and any field a constructor skips stays null.
 */
package com.alnolio.data.network.request.mine.params;

public class RegisterParams {

    public String messageId;
    public String mobile;
    public String password;
    public String qd;

    public RegisterParams(String id,String m,String p){
        messageId = id;
        mobile = m;
        password = p;
    }

    public RegisterParams(String id,String m,String p,String q){
        messageId = id;
        mobile = m;
        password = p;
        qd = q;
    }

    /**
     * Sets only the mobile, so messageId, password and qd stay null.
     */
    public RegisterParams(String m){
        mobile = m;
    }
}
