/*
 * Lists live-status labels, writing each LiveTypeBean's typeName and coloring it from isSelected.
 * Dagger builds it through the @Inject constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;

import javax.inject.Inject;

/**
 * 直播状态标签列表：选中的高亮
 */
public class LiveTypeAdapter extends BaseQuickAdapter<LiveTypeBean, BaseViewHolder> {

    @Inject
    public LiveTypeAdapter() {
        super(R.layout.item_live_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTypeBean item) {
        // Both the selected and the unselected color are set explicitly, so a reused row never
        // keeps the previous item's highlight.
        helper.setText(R.id.tv_live_type, item.typeName)
                .setTextColor(R.id.tv_live_type, mContext.getResources().getColor(item.isSelected ? R.color.colorFF8535 : R.color.color666666));
    }
}
