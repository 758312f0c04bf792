/*
 * Holds the single redeem code value sent to exchange a code.
 */
package com.alnolio.data.network.request.mine.params;

public class ExchangeCodeParams {

    public String redeemCode;

    public ExchangeCodeParams(String code){
        redeemCode = code;
    }
}
