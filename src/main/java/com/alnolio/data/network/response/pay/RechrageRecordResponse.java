/*
 * Holds a list of order history entries, each with a creation time, a coin amount and an order id.
 */
package com.alnolio.data.network.response.pay;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

/**
 * @fileName: RechrageRecordResponse
 *
 */
public class RechrageRecordResponse extends BaseResponse {


    public List<OrderHistory> orderHistoryList;

    public static class OrderHistory {

        public String createTime;

        public double depositCoin;

        public String orderId;

    }
}
