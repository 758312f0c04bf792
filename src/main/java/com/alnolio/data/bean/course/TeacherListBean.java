/*
 * Carries one page of teacher entries. Each ObjListBean holds an id, a few text and image values
 * and the name of the teacher's newest course, all stored and returned unchanged by plain
 * accessors.
 */
package com.alnolio.data.bean.course;

import java.util.List;

/**
 * One page of the recommended teachers.
 */
public class TeacherListBean {

    /**
     * Null until set, so callers see a difference between an empty page (an empty list) and a page
     * never filled (null).
     */
    private List<ObjListBean> objList;

    public List<ObjListBean> getObjList() {
        return objList;
    }

    public void setObjList(List<ObjListBean> objList) {
        this.objList = objList;
    }

    public static class ObjListBean {
        /**
         * teacherId is the entry's only identifier; every other field is a text or image value.
         */
        private String teacherId;
        private String name;
        private String title;
        private String photo;
        /**
         * Only remark1 is carried here; TeacherDetailBean.TeacherBean also has a remark2 that this
         * list entry does not hold.
         */
        private String remark1;
        private String newestCourseName;

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getNewestCourseName() {
            return newestCourseName;
        }

        public void setNewestCourseName(String newestCourseName) {
            this.newestCourseName = newestCourseName;
        }
    }
}
