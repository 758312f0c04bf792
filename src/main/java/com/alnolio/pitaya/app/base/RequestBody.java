package com.alnolio.pitaya.app.base;

/**
 * The signed body of every POST: params, sign, timestamp, clientId, userId.
 */
public class RequestBody extends com.alnolio.data.network.request.base.RequestBody {

    public RequestBody() {
        super();
    }

    public RequestBody(Object params) {
        super(params);
    }

    /**
     * The caller's sign (the key from getKey.do) replaces the computed one.
     */
    public RequestBody(Object params, String sign) {
        super(params);
        this.sign = sign;
    }
}
