/*
 * Renders course-category chips from item_public_course_type and styles each one from its selected
 * flag. A selected chip gets orange text, a red rounded background and a visible check icon. An
 * unselected chip gets gray text, a gray background and no icon.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTypeBean;

import javax.inject.Inject;

public class SelectCourseClassAdapter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {
    /**
     * Dagger sets this through field injection after the constructor runs.
     */
    @Inject
    ImageLoader mImageLoader;
    @Inject
    public SelectCourseClassAdapter() {
        super(R.layout.item_public_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeBean item) {
        helper.setText(R.id.tv_type_name,item.name);
        // Both branches set the text color, the background and the icon visibility. This matters
        // because chip views are reused: a recycled chip never keeps the previous item's selected
        // look.
        if (item.selected)//选中
        {
            helper.setTextColor(R.id.tv_type_name, ArmsUtils.getColor(mContext, R.color.colorFF6602));
            helper.setGone(R.id.iv_select_icon,true);
            helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_round_red);
        }else {
            helper.setTextColor(R.id.tv_type_name, ArmsUtils.getColor(mContext, R.color.color444444));
            helper.setBackgroundRes(R.id.tv_type_name,R.drawable.shape_round_gray);
            helper.setGone(R.id.iv_select_icon,false);
        }
    }
}
