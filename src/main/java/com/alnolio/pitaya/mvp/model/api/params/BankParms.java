package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 个人中心计数的请求参数：无参数，只带签名
 */
public class BankParms {
}
