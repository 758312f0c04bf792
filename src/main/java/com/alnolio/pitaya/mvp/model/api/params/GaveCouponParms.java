package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 领取新人礼包：无参数，只带签名
 */
public class GaveCouponParms {
}
