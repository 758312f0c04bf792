/*
 * Shows each string in a single-text row, and hides the horizontal divider below the last row
 * only.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class PopSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    public PopSelectAdapter() {
        super(R.layout.layout_item_pop_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
        // Positions are 0-based, so position + 1 equal to the item count means this is the last
        // row.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setGone(R.id.v_divider_horizontal, false);
        } else {
            helper.setGone(R.id.v_divider_horizontal, true);
        }
    }
}
