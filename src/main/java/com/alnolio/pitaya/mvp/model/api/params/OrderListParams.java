/*
 * Request body for one page of orders; orderTypes is an array, so one request can cover several
 * order types at once.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 订单列表：页码、每页条数、查询类型和要列出的订单类型
 */
public class OrderListParams {
    public int pageNo;
    public int pageSize;
    public int queryType;
    public String[] orderTypes;

    public OrderListParams(int pageNo, int pageSize, int queryType, String[] orderTypes) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.queryType = queryType;
        this.orderTypes = orderTypes;
    }
}
