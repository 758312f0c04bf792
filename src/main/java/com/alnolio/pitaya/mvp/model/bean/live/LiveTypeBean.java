/*
 * One status filter tag; the one-argument constructor leaves isSelected at its default, false.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

/**
 * 直播状态筛选的一个标签
 */
public class LiveTypeBean {
    public String typeName;
    public boolean isSelected;

    public LiveTypeBean(String typeName) {
        this.typeName = typeName;
    }

    public LiveTypeBean(String typeName, boolean isSelected) {
        this.typeName = typeName;
        this.isSelected = isSelected;
    }
}
