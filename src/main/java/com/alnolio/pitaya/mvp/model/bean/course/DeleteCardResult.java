/*
 * Count of courses the cart still holds after a deletion.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 删除购物车条目的结果：购物车中剩余的课程数
 */
public class DeleteCardResult {
    public int count;
}
