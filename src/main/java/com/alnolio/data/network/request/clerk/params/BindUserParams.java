/*
 * Carries a single mobile number string as request parameters.
 */
package com.alnolio.data.network.request.clerk.params;

public class BindUserParams {

    public String mobile;

    public BindUserParams(String mobile) {
        this.mobile = mobile;
    }
}
