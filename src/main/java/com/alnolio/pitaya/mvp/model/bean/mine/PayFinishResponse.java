/*
 * Reuses OrderListResponse.ListBean; here the list is public and has no null-guarding getter.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 已支付订单
 */
public class PayFinishResponse {
    public List<OrderListResponse.ListBean> list;
}
