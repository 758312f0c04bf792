/*
 * Binds course-type entries into chip rows. Each row first sets the item name, then applies one of
 * two styles from the selected flag: orange text, a red rounded background and a visible check
 * icon, or gray text, a gray background and the icon gone.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTypeBean;

import javax.inject.Inject;

/**
 * Same chip layout and binding as SelectCourseClassAdapter.
 */
public class SelectCourseTypeAdapter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {
    /**
     * Dagger fills this through field injection once the adapter has been constructed.
     */
    @Inject
    ImageLoader mImageLoader;
    @Inject
    public SelectCourseTypeAdapter() {
        super(R.layout.item_public_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeBean item) {
        helper.setText(R.id.tv_type_name,item.name);

        // Every branch writes all three styled properties. If one were left out, a reused chip
        // would carry over the state of the last item bound to it.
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
