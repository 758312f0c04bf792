/*
 * Group header row of an expandable position list, holding MapPositionBean.PositionBean sub items
 * that show when it is expanded.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

/**
 * A position group's title row in the position list, holding its positions.
 */
public class JobTitleBean extends AbstractExpandableItem<MapPositionBean.PositionBean> implements MultiItemEntity {

    public String catalogTitle;

    public JobTitleBean(String catalogTitle) {
        this.catalogTitle = catalogTitle;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
