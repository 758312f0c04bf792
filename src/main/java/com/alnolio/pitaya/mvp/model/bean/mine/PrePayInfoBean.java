/*
 * Groups the parcelable payment parameters with an order code and a url.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class PrePayInfoBean {


    public PayInfoResponse prePayInfo;
    public String orderCode;

    public String url;


}
