/*
 * Request body shared by the navigation, headline and hot category calls; the constructor sets
 * both fields.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 导航栏、今日新闻和热门分类的请求参数
 */
public class NewHotParams {
    /** 1：个人用户 0：机构用户 */
    public int isPersonal;
    public String deviceId;

    public NewHotParams(int isPersonal, String deviceId) {
        this.isPersonal = isPersonal;
        this.deviceId = deviceId;
    }
}
