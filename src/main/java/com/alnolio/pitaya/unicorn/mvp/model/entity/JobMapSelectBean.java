package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * The level chosen on the position map, with its position and group.
 */
public class JobMapSelectBean {
    public JobMapResult.PositionGroupListBean group;
    public MapPositionBean.PositionBean position;
    public MapPositionBean.PositionBean.PositionItemListBean positionItem;

    public JobMapSelectBean(JobMapResult.PositionGroupListBean group, MapPositionBean.PositionBean position,
                            MapPositionBean.PositionBean.PositionItemListBean positionItem) {
        this.group = group;
        this.position = position;
        this.positionItem = positionItem;
    }
}
