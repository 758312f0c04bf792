/*
 * Wraps a single list of CourseInfoBean entries.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class NewestResponse {
    public List<CourseInfoBean> list;
}
