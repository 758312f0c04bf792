/*
 * Pairs a parent position with its item list as one row of a multi-type adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class JobMultiBean implements MultiItemEntity {

    public MapPositionBean.PositionBean parent;

    public boolean isParallel;

    public List<MapPositionBean.PositionBean.PositionItemListBean> data;


    @Override
    public int getItemType() {
        // isParallel true gives view type 0; false gives 1.
        return isParallel?0:1;
    }
}
