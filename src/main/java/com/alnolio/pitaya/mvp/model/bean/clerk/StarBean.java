/*
 * Holds a course rating that the server sends as text rather than as a number.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * 课程评分（星级，文本形式）
 */
public class StarBean {
    public String star;
}
