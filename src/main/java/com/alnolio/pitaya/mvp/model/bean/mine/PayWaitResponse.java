/*
 * Same shape as PayFinishResponse; the list stays null when absent, with no getter to guard it.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 待支付订单
 */
public class PayWaitResponse {
    public List<OrderListResponse.ListBean> list;
}
