/*
 * Plain data holder with public string and int fields and no behaviour; callers read and write the
 * fields directly.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

public class JsBean {

    public String columnId;
    public String img;
    public String num;
    public String url;
    public String mobile;
    public String typeString;

    public int isLive;
    public String teacherId;
    public String courseId;
    public String sytType;

    public int type;
}
