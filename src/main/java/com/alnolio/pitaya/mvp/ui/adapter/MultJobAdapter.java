/*
 * Displays a two-level job list made of category title rows and position rows from one
 * MultiItemEntity list. convert casts each item by its view type, so a title row must be a
 * JobTitleBean and an item row a MapPositionBean.PositionBean, or a ClassCastException is thrown.
 * Title rows hide their divider line only at adapter position 0. Position rows turn orange when
 * isSelf is 1.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.JobTitleBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import java.util.List;

public class MultJobAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_TITLE = 0;
    public static final int TYPE_LEVEL_ITEM = 1;

    /**
     * The list passed in becomes the adapter's initial data.
     */
    public MultJobAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_TITLE, R.layout.item_job_title);
        addItemType(TYPE_LEVEL_ITEM, R.layout.item_job_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_TITLE:
                // The first title row has no row above it, so its line is hidden; every later
                // title row shows the line to separate it from the group before.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.view_line, false);
                } else {
                    helper.setGone(R.id.view_line, true);
                }
                JobTitleBean jobTitleBean = (JobTitleBean) item;
                helper.setText(R.id.tv_title, jobTitleBean.catalogTitle);
                break;
            case TYPE_LEVEL_ITEM:
                MapPositionBean.PositionBean positionBean = (MapPositionBean.PositionBean) item;
                helper.setText(R.id.tv_title, positionBean.positionName);
                // Only isSelf == 1 is highlighted; every other value uses the neutral gray.
                if (positionBean.isSelf == 1) {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorFF6602));
                } else {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color8F8F8F));
                }
                break;
        }
    }
}
