/*
 * Upload constants plus one uploadId field. The TYPE_ strings name the kind of content uploaded,
 * and the PERMISSION_ strings name an access level.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 上传文件
 */

public class UploadParams {

    /**
     * 上传公共类型
     */
    public static final String TYPE_COMMON = "TYPE_COMMON";
    /**
     * 文档类型上传共享
     */
    public static final String TYPE_HTML = "HTML";
    /**
     * 视频类型上传共享
     */
    public static final String TYPE_VIDEO = "VIDEO";
    /**
     * 音频类型上传共享
     */
    public static final String TYPE_AUDIO = "AUDIO";
    /**
     * 图片类型上传共享
     */
    public static final String TYPE_IMAGE = "IMAGE";

    /**
     * 微课程封面类型上传共享
     */
    public static final String TYPE_MICROLECTURE_IMAGE = "MICROLECTURE_IMAGE";

    /** 个人头像  */
    public static final String TYPE_USER_PHOTO = "USER_PHOTO";

    /** 课程封面图  */
    public static final String TYPE_COURSE_COVER = "COURSE_COVER";

    public static final String PERMISSION_PUBLIC = "PUBLIC";
    public static final String PERMISSION_TENANT = "TENANT";
    public static final String PERMISSION_PRIVATE = "PRIVATE";

    /**
     * The only instance field; all the constants above are static and hold no per-instance state.
     */
    public String uploadId;

}
