/*
 * Binds week choices. The checkbox state and the name color follow isSelected: checked with orange
 * text when selected, unchecked with dark gray text otherwise. The name text is set last.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekItemBean;

import javax.inject.Inject;

/**
 * 选择周Adapter
 */
public class WeekAdapter extends BaseQuickAdapter<WeekItemBean, BaseViewHolder> {
    @Inject
    public WeekAdapter() {
        super(R.layout.item_week);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekItemBean item) {
        // Both branches set the checkbox and the color, so a recycled row never shows a previous
        // selection.
        if (item.isSelected) {
            helper.setChecked(R.id.cb_selected, true);
            helper.setTextColor(R.id.tv_object_name,mContext.getResources().getColor(R.color.colorFF6602));
        } else {
            helper.setChecked(R.id.cb_selected, false);
            helper.setTextColor(R.id.tv_object_name,mContext.getResources().getColor(R.color.color333333));
        }
        helper.setText(R.id.tv_object_name, StringUtils.null2Length0(item.name));
    }
}
