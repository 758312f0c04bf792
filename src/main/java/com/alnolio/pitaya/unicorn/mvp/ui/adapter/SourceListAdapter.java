/*
 * Binds each library file row. The icon comes from the file's media type, and the name, category
 * and date fall back to empty strings.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

/**
 * Files of the library: type icon, name, category and upload day; open files can be shared.
 */
public class SourceListAdapter extends BaseQuickAdapter<StudyHomeBean.ResourceFileBean, BaseViewHolder> {

    @Inject
    public SourceListAdapter() {
        super(R.layout.study_item_source_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyHomeBean.ResourceFileBean item) {
        // A file without media gets a null type, which fails every comparison below and ends on
        // the generic file icon.
        String mediaType = item.media == null ? null : item.media.mediaType;
        // Video and audio share the play icon, and picture and slide files share the slide icon.
        if (StudyHomeBean.VIDEO.equals(mediaType) || StudyHomeBean.AUDIO.equals(mediaType)) {
            helper.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_catalog_play);
        } else if (StudyHomeBean.IMAGE.equals(mediaType) || StudyHomeBean.PPT.equals(mediaType)) {
            helper.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_ppt);
        } else {
            helper.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_file);
        }
        helper.setText(R.id.tv_file_name, StringUtils.null2EmptyStr(item.fileName));
        helper.setText(R.id.tv_file_category, StringUtils.null2EmptyStr(item.resourceCategoryName));
        // An upload time of 0 or less shows no date; otherwise the millisecond timestamp is
        // formatted as year-month-day.
        helper.setText(R.id.tv_file_time, item.uploadTime > 0 ? TimeUtils.getFormatTimeMilli(item.uploadTime, "yyyy-MM-dd") : "");
        // Inner files stay in the company: only open ones offer sharing.
        helper.setGone(R.id.iv_share, !item.isInner);
        helper.addOnClickListener(R.id.iv_share);
    }
}
