/*
 * Binds each completed course as a row with a badge and the course name.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import javax.inject.Inject;

/**
 * The completed main courses, one badge each.
 */
public class AchivementItemAdapter extends BaseQuickAdapter<AchivementBean.CompleteListBean, BaseViewHolder> {

    @Inject
    public AchivementItemAdapter() {
        super(R.layout.item_achivement);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchivementBean.CompleteListBean item) {
        // Every row shows the same badge icon; only the course name differs between rows.
        helper.setImageResource(R.id.iv_achivement, R.mipmap.icon_achivement);
        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.courseName));
    }
}
