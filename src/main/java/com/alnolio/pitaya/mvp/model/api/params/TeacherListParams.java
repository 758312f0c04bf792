package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 讲师列表分页参数
 */
public class TeacherListParams extends BaseParams {

    public TeacherListParams(int pageNo, int pageSize) {
        super(pageNo, pageSize);
    }
}
