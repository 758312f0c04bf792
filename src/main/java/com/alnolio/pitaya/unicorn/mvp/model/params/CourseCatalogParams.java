/*
 * Request parameters for a course catalog lookup; the constructor stores both values unchecked, so
 * a null tenantId passes through.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 课程目录：课程编码，企业课程另带企业id
 */
public class CourseCatalogParams {
    public String courseCode;
    public String tenantId;

    public CourseCatalogParams(String courseCode, String tenantId) {
        this.courseCode = courseCode;
        this.tenantId = tenantId;
    }
}
