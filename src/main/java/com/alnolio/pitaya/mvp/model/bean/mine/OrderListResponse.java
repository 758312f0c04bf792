/*
 * Holds one page of orders with a total count, each order described by ListBean with its status
 * flags, amounts, line items and discounts. The list getter never returns null. The order fields
 * sit behind getters and setters while the item and discount lists are public. PayFinishResponse
 * and PayWaitResponse reuse ListBean for their lists.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表。Money is in cents, createTime in seconds. One element (ListBean) is also the body of
 * the order detail call.
 */
public class OrderListResponse {
    /**
     * Read through getList, which hides null.
     */
    private List<ListBean> list;
    public int total;

    /**
     * A null list yields a fresh empty list that is not stored, so additions to it are not kept;
     * use setList to replace the contents.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Status is spread over three int flags, isPayed, isFinished and expired, rather than one
     * field; for example an unpaid order that is still open has all three at 0.
     */
    public static class ListBean {
        private String id;
        private String orderCode;
        /** 下单时间，单位：秒 */
        private long createTime;
        private long payTime;
        /** 1 已支付 */
        private int isPayed;
        /** 1 已完成（已支付或已取消） */
        private int isFinished;
        /** 1 已过期/已关闭 */
        private int expired;
        /** WX、COINS、FREE... */
        private String payType;
        /** 实付，单位：分 */
        private double realPayment;
        /** 总价，单位：分 */
        private double totalMoney;
        /**
         * Public, unlike the private order fields, so it is read and written directly without an
         * accessor.
         */
        public String itemType;
        /**
         * Both lists start empty, so a ListBean made with new has non-null lists.
         */
        public List<ItemPackageDTO> itemPackageDTOS = new ArrayList<>();
        public List<DiscountDTO> orderDiscountDTOS = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public int getIsPayed() {
            return isPayed;
        }

        public void setIsPayed(int isPayed) {
            this.isPayed = isPayed;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        public int getExpired() {
            return expired;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * Cents held as a double; for display divide by 100, so 1990.0 becomes 19.90.
         */
        public double getRealPayment() {
            return realPayment;
        }

        public void setRealPayment(double realPayment) {
            this.realPayment = realPayment;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        /** 订单里的一件商品（课程） */
        public static class ItemPackageDTO {
            /**
             * itemType here belongs to one item and is separate from the order-level itemType.
             */
            public String itemId;
            public String itemType;
            public String name;
            public String image;
            /** 单价，单位：分 */
            public Double currentPrice;
        }

        /** 订单上的优惠 */
        public static class DiscountDTO {
            /** COUPON... */
            public String discountType;
            /**
             * discountMoney below is an int, unlike the double amounts on the order, so arithmetic
             * that mixes them widens to double.
             */
            public String discountName;
            /** 单位：分 */
            public int discountMoney;
        }
    }
}
