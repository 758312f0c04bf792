/*
 * Request body for the course list, pairing a username with a type string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * @描述 ${课程界面的参数}
 */

public class CourseListParams {

    public String username;
    public String type;

    public CourseListParams(String username, String type) {
        this.username = username;
        this.type = type;
    }
}
