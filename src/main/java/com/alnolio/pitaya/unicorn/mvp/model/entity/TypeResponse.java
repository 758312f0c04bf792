/*
 * BaseResponse carrying a list of categories, each with an id, a name and a nullable course count.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class TypeResponse extends BaseResponse {
    public List<InnerClass> list;
    public static class InnerClass {
        public String categoryId;
        public String categoryName;
        public Integer courseNum;
    }

}
