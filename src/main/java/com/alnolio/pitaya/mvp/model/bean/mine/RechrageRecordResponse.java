/*
 * One page of recharge records; amounts are longs in cents, and total is a field of its own beside
 * the list.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 充值记录
 */
public class RechrageRecordResponse {
    public List<OrderHistory> list;
    public int total;

    public static class OrderHistory {
        public String orderId;
        /** 到账虚拟币，单位：分 */
        public long depositCoin;
        /** 支付金额，单位：分 */
        public long payPrice;
        /** 充值时间，单位：秒 */
        public long createTime;
    }
}
