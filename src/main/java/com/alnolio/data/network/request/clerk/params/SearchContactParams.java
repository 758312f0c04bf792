/*
 * Carries a mobile number and a version field that the only constructor sets to "1.3.3".
 */
package com.alnolio.data.network.request.clerk.params;

public class SearchContactParams {

    public String mobile;
    public String version;

    public SearchContactParams(String mobile) {
        this.mobile = mobile;
        this.version = "1.3.3";
    }
}
