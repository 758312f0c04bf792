/*
 * Top-level row of an expandable catalog list; it reports the adapter's title view type and level
 * 0, and the LessonHourBean sub items it holds are the lessons shown when it is expanded.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.ui.adapter.MultiCatalogForStudentAdapter;

/**
 * A chapter title of the two-level catalog; its lessons are the sub items.
 */
public class CatalogTitleForStudentBean extends AbstractExpandableItem<LessonHourBean> implements MultiItemEntity {
    public String catalogTitle;

    public CatalogTitleForStudentBean(String catalogTitle) {
        this.catalogTitle = catalogTitle;
    }

    @Override
    public int getItemType() {
        // The adapter matches this constant to pick the title layout.
        return MultiCatalogForStudentAdapter.TYPE_LEVEL_TITLE;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
