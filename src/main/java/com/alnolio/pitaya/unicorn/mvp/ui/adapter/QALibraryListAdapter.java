/*
 * Binds each question library row by copying the title, category and question text into three text
 * views, showing null fields as empty strings.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;

import javax.inject.Inject;

/**
 * Rows of the question library: title, category and the start of the question text.
 */
public class QALibraryListAdapter extends BaseQuickAdapter<QALibraryBean.QALibraryItemBean, BaseViewHolder> {

    @Inject
    public QALibraryListAdapter() {
        super(R.layout.item_qa_library);
    }

    @Override
    protected void convert(BaseViewHolder helper, QALibraryBean.QALibraryItemBean item) {
        // The full content string is set; how much of it appears is left to the layout.
        helper.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title))
                .setText(R.id.tv_type, StringUtils.null2EmptyStr(item.questionType))
                .setText(R.id.tv_content, StringUtils.null2EmptyStr(item.content));
    }
}
