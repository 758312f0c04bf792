/*
 * Request body that saves the user's chosen home categories; the order of names in categoryName
 * sets the display order.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 保存用户选择的首页分类
 */
public class SaveOrUpdateParams {
    /** 逗号分隔的分类名称，按显示顺序 */
    public String categoryName;
    public String deviceId;
    public int isPersonal;

    public SaveOrUpdateParams(String categoryName, String deviceId, int isPersonal) {
        this.categoryName = categoryName;
        this.deviceId = deviceId;
        this.isPersonal = isPersonal;
    }
}
