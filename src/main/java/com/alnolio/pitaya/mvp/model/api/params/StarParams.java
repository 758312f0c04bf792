/*
 * Request body sending the course code under the field name interactId.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 课程评分查询：课程编码
 */
public class StarParams {
    public String interactId;

    public StarParams(String interactId) {
        this.interactId = interactId;
    }
}
