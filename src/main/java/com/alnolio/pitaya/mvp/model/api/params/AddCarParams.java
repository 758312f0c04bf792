/*
 * Request body built from the schedule id given to its only constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 加入购物车：课程编码
 */
public class AddCarParams {
    public String scheduleId;

    public AddCarParams(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
