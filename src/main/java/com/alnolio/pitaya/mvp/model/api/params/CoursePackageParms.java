/*
 * Paging values go to BaseParams; the personal or organization flag is the one field added here.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 秒杀/课程包列表的分页参数
 */
public class CoursePackageParms extends BaseParams {
    /** 1：个人用户 0：机构用户 */
    public int isPersonal;

    public CoursePackageParms(int pageNo, int pageSize, int isPersonal) {
        super(pageNo, pageSize);
        this.isPersonal = isPersonal;
    }
}
