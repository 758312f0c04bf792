/*
 * Binds each search history entry to a row showing its keyword. The rows reuse the hot word layout
 * and bean type.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import javax.inject.Inject;

/**
 * 搜索页的历史搜索词
 */
public class HistoryAdapter extends BaseQuickAdapter<HotWordBean.HotWordListBean, BaseViewHolder> {

    @Inject
    public HistoryAdapter() {
        super(R.layout.item_hotword);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordBean.HotWordListBean item) {
        helper.setText(R.id.tv_hotword, item.hotKeyword);
    }
}
