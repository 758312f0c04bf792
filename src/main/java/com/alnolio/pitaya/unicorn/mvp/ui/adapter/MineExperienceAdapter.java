/*
 * Binds each sharing task row from its bean. The title line falls back to the template name when
 * the title is null or empty, and the numeric completion state becomes a fixed label.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import javax.inject.Inject;

/**
 * The member's sharing tasks: title, template name and state (0 not started, 1 in progress,
 * 2 published); the delete button goes to the child click listener.
 */
public class MineExperienceAdapter extends BaseQuickAdapter<MineExperienceBean.ExperienceListBean, BaseViewHolder> {

    @Inject
    public MineExperienceAdapter() {
        super(R.layout.item_mine_experience);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineExperienceBean.ExperienceListBean item) {
        String title = StringUtils.null2EmptyStr(item.title);
        // For example, a null title with the name "Report" shows "Report" on both lines.
        helper.setText(R.id.tv_title, title.isEmpty() ? StringUtils.null2EmptyStr(item.name) : title)
                .setText(R.id.tv_name, StringUtils.null2EmptyStr(item.name))
                .setText(R.id.tv_state, stateText(item.isComplete));
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * Null and any value outside 0 to 2 map to an empty string, so an unknown state leaves the
     * label blank instead of failing.
     */
    private static String stateText(Integer isComplete) {
        if (isComplete == null) {
            return "";
        }
        switch (isComplete) {
            case 0:
                return "未开始";
            case 1:
                return "进行中";
            case 2:
                return "已发布";
            default:
                return "";
        }
    }
}
