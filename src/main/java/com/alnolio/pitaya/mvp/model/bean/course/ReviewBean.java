/*
 * Review record with order id, course id, 0/1 rated state and score; the String constructor sets
 * only id.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

public class ReviewBean {
    //订单编号
    public String id;
    //课程
    public String courseId;
    //0:未评分 1：已评分
    public int state;
    //评分
    public int score;

    public ReviewBean() {
    }

    public ReviewBean(String id) {
        this.id = id;
    }
}
