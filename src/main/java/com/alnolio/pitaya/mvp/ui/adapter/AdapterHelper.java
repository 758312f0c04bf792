/*
 * Runs on every row bind, so each outcome has to set the badge's visibility. A recycled holder
 * would otherwise keep the previous row's badge. The icon is loaded into the badge view by Glide.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * The course rows' corner icon: "recommended" for a top course, else "new" for the newest ones.
 */
public class AdapterHelper {

    public static void setNewOrRecommend(BaseViewHolder helper, HomeCourseBean.CourseBean item, Context context) {
        int icon;
        // isTop and isNewest are boxed, and null counts as unset. When both flags are 1, the top
        // check wins.
        if (item.isTop != null && item.isTop == 1) {
            icon = R.mipmap.icon_recommend;
        } else if (item.isNewest != null && item.isNewest == 1) {
            icon = R.mipmap.icon_new;
        } else {
            // In BaseViewHolder the flag means visible, so false hides the badge with GONE.
            helper.setGone(R.id.new_logo, false);
            return;
        }
        helper.setGone(R.id.new_logo, true);
        // override decodes at 24×19 dp converted to pixels, for example about 72×57 px at density
        // 3.
        Glide.with(context).load(icon).apply(new RequestOptions()
                .override(ArmsUtils.dip2px(context, 24), ArmsUtils.dip2px(context, 19)))
                .into((ImageView) helper.getView(R.id.new_logo));
    }
}
