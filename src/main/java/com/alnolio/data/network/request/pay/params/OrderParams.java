/*
 * Wraps one orderId string, which the constructor assigns as given.
 */
package com.alnolio.data.network.request.pay.params;

/**
    *@Description    传orderId 出去的公共请求参数类

 */

public class OrderParams {

    public String orderId;

    public OrderParams (String orderId){
        this.orderId = orderId;
    }

}
