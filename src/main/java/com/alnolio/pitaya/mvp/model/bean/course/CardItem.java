package com.alnolio.pitaya.mvp.model.bean.course;

import java.io.Serializable;

/**
 * 购物车里的一项：购物车条目和它的课程。Serializable, because the selected items go to the
 * confirm-order page as an intent extra. Prices are in cents.
 */
public class CardItem implements Serializable {
    public ShoppingCartDTO shoppingCartDTO;
    public CourseDTO courseDTO;
    /** 结算时是否选中（本地状态） */
    public boolean isSelect;

    public static class ShoppingCartDTO implements Serializable {
        public String id;
        public String itemCode;
        public long createTime;
    }

    public static class CourseDTO implements Serializable {
        public String courseCode;
        public String courseName;
        /** RECORD / LIVE */
        public String courseType;
        public String cover;
        public String teacherName;
        public String subTitle;
        /** 现价，单位：分 */
        public int currentPrice;
        /** 原价，单位：分 */
        public double originalPrice;
    }
}
