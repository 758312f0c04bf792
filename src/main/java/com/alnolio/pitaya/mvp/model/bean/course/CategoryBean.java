/*
 * Holds the navigation categories. Each category can be cloned, so a copy can be edited without
 * changing the original.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * 首页导航栏：全部分类、用户选中的分类，以及用户是否已经选过兴趣
 */
public class CategoryBean implements Serializable {
    /** 全部可选的分类 */
    public List<CategorysBean> categorys;
    /** 用户的导航栏分类，status 为 1 的显示为标签 */
    public List<CategorysBean> userCategorys;
    /** 0：还未选择过兴趣 1：已选择 */
    public int isOption;

    public static class CategorysBean implements Serializable, Cloneable {
        public String title;
        /** COURSECATEGORY / FROMTYPE / SPECIAL / ARTICLE */
        public String type;
        public String content;
        public Integer status;
        public boolean isSelect;
        public boolean disableDrag;

        /**
         * super.clone is shallow: the copy shares the same String and Integer objects, which is
         * harmless since both are immutable, and it copies the two booleans.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
