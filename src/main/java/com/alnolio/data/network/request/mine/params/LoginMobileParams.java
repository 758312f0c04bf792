/*
 * Holds the username and password for a login request, both set together by the one constructor.
 */
package com.alnolio.data.network.request.mine.params;

public class LoginMobileParams {

    public String username;
    public String password;

    public LoginMobileParams(String name,String psw){
        username = name;
        password = psw;
    }
}
