/*
 * Request body wrapping the redeem code or passphrase passed in.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 兑换码或口令
 */
public class ExchangeCodeParams {
    public String code;

    public ExchangeCodeParams(String code) {
        this.code = code;
    }
}
