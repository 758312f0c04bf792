/*
 * Holds one order's course, price, payment and time details behind getters and setters, and turns
 * the raw payWay code into a display label. The four PAY_WAY constants are the only codes that
 * getRealPayWay and isWexinPay recognize.
 */
package com.alnolio.data.network.response.pay;

/**
 * @fileName: OrderDetailBean
 *
 */
public class OrderDetailBean {

    /**
     * Compared with payWay using exact, case-sensitive equals.
     */
    public static final String PAY_WAY_R = "rPay";
    public static final String PAY_WAY_EXCHANGE = "exchange";
    public static final String PAY_WAY_FREE = "free";
    public static final String PAY_WAY_WX = "wxPay";
    private String courseId;
    /**
     * discount, originPrice and totalPay are independent floats; this class does not compute
     * totalPay from the other two.
     */
    private float discount;
    private String onClassTime;
    private float originPrice;
    private String orderId;
    private String payWay;
    private String teacherName;
    private String courseName;
    private float totalPay;
    /**
     * Kept as a raw int; no meaning is given to its values in this class.
     */
    private int isLive;
    private String url;
    private String createTime;
    private String orderCode;

    public String getRealPayWay() {
        // Starts as an empty string, so a null or unrecognized payWay returns an empty string
        // rather than null.
        String payName = "";
        // Calling equals on the constant keeps a null payWay from throwing; for example, "rPay"
        // fails this test, matches PAY_WAY_R, and yields "R币".
        if (PAY_WAY_WX.equals(payWay)) {
            payName = "微信";
        } else if (PAY_WAY_R.equals(payWay)) {
            payName = "R币";
        } else if (PAY_WAY_FREE.equals(payWay)) {
            payName = "免费课程";
        } else if (PAY_WAY_EXCHANGE.equals(payWay)) {
            payName = "兑换码兑换";
        }
        return payName;
    }

    /**
     * True only for the exact code "wxPay"; null or any other code gives false.
     */
    public boolean isWexinPay() {
        return PAY_WAY_WX.equals(payWay);
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOnClassTime() {
        return onClassTime;
    }

    public void setOnClassTime(String onClassTime) {
        this.onClassTime = onClassTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public float getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(float totalPay) {
        this.totalPay = totalPay;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
