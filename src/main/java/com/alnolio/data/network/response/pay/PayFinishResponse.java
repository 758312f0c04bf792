package com.alnolio.data.network.response.pay;

import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

/**
 * One page of the user's paid orders.
 */
public class PayFinishResponse extends BaseResponse {

    public List<PayFinishBean> objList;

    /**
     * url is the course cover; wexinPay is true for orders paid by WeChat (totalPay in yuan),
     * false for those paid with coins.
     */
    public static class PayFinishBean {
        private String orderId;
        private String orderCode;
        private String courseName;
        private String createTime;
        private String totalPay;
        private String url;
        private boolean wexinPay;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isWexinPay() {
            return wexinPay;
        }

        public void setWexinPay(boolean wexinPay) {
            this.wexinPay = wexinPay;
        }
    }
}
