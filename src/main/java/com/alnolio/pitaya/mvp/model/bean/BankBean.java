/*
 * Response model for profile counts; several counts arrive as strings, while coupons and balance
 * are boxed types, so both can be null.
 */
package com.alnolio.pitaya.mvp.model.bean;

/**
 * 个人中心的计数：购物车、余额、优惠券、待付款订单
 */
public class BankBean {
    /** 购物车里的课程数 */
    public String shoppingCartCount;
    public AccountBalanceBean accountBalance;
    /** 可用优惠券张数 */
    public Integer coupons;
    /** 待付款订单数 */
    public String toBePaidOrderCount;
    public String userMobile;

    public static class AccountBalanceBean {
        /** 余额，单位：分 */
        public Long balance;
    }
}
