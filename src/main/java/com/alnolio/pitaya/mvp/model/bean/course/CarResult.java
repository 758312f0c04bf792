/*
 * How many courses the cart holds after an item is added.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 加入购物车的结果：购物车中的课程数
 */
public class CarResult {
    public int count;
}
