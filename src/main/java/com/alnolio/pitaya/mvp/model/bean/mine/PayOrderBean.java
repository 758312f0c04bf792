package com.alnolio.pitaya.mvp.model.bean.mine;

public class PayOrderBean{

    /**
     * url :收银台地址
     * firstCharge : 是否为首冲用户。
     */

    public String url;
    /**
     * false when the response omits firstCharge.
     */
    public boolean firstCharge;
}
