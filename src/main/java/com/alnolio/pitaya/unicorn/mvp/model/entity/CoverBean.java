/*
 * Describes a course cover by id, file id and URL, with isDefault marking a default cover.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

/**
 * 课程封面
 */
public class CoverBean implements Serializable {

    /**
     * Matches the isDefault value 1. Compare with equals, because unboxing a null isDefault
     * throws.
     */
    public static final int COVER_TYPE_DEFAULT = 1;    // 封面是默认的


    public String coverId;
    public String fileId;
    public String coverUrl;
    public String url;
    /**
     * 1-默认封面
     */
    public Integer isDefault;
}
