/*
 * Binds each question category row from its bean. The selection state lives on the item itself, so
 * picking another category means changing the items' flags and rebinding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import javax.inject.Inject;

/**
 * The question categories to pick from; the picked one is orange and ticked.
 */
public class QATypeAdapter extends BaseQuickAdapter<QATypeResult.QAtype, BaseViewHolder> {

    @Inject
    public QATypeAdapter() {
        super(R.layout.item_qa_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, QATypeResult.QAtype item) {
        // Both the color and the tick are set on every bind, selected or not, so a recycled row
        // never keeps the previous row's highlight.
        helper.setText(R.id.tv_type_name, StringUtils.null2EmptyStr(item.questionType))
                .setTextColor(R.id.tv_type_name, Color.parseColor(item.isSelect ? "#FF8634" : "#333333"))
                .setGone(R.id.iv_selected, item.isSelect);
    }
}
