/*
 * Wraps a single list view type for a multi-type adapter. The constructor stores any int, and
 * getItemType returns it unchanged; LIVE is 1 and NORMAL is 2.
 */
package com.alnolio.data.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseCatalogBean implements MultiItemEntity {
    //1 直播 2 录播
    public static final int LIVE = 1;
    public static final int NORMAL = 2;
    private int itemType;

    public CourseCatalogBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
