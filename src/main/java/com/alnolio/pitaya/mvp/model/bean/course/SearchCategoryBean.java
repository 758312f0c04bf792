/*
 * Filter options for search, with a local select flag on each category and on each teacher.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 搜索的筛选项：课程分类与讲师
 */
public class SearchCategoryBean {
    public List<CategoryListBean> categoryList;
    public List<TeacherListBean> teacherList;

    public static class CategoryListBean {
        public String categoryId;
        public String categoryName;
        /**
         * A client-side flag that starts as false.
         */
        public boolean select;
    }

    public static class TeacherListBean {
        public String id;
        public String teacherName;
        public boolean select;
    }
}
