/*
 * Lists selectable options by name and shows the selected ones in a highlight colour.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

public class DownSelectAdapter extends BaseQuickAdapter<DownSelectBean, BaseViewHolder> {

    public DownSelectAdapter(Context context) {
        super(R.layout.item_select);
        // The given Context is stored in mContext, which convert uses to resolve colours.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownSelectBean item) {
        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        if (item.select) {
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.colorFF6602));
        } else {
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.color666666));
        }
        helper.setText(R.id.select_name, item.getTagName());
    }
}
