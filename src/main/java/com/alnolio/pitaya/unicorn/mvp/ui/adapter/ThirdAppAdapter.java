/*
 * Shows each tenant app as its icon only. Glide loads the icon into a rounded image view and shows
 * a placeholder while the image loads.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ListByTenantBean;

import javax.inject.Inject;

public class ThirdAppAdapter extends BaseQuickAdapter<ListByTenantBean.ListBean, BaseViewHolder> {
    @Inject
    public ThirdAppAdapter() {
        super(R.layout.study_item_third_app);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListByTenantBean.ListBean item) {
        QMUIRadiusImageView logoImg = helper.getView(R.id.logo);
        // FIT_XY stretches the icon to fill the view's bounds whatever its aspect ratio. It is set
        // again on every bind, before the load starts.
        logoImg.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.appIcon)).placeholder(R.mipmap.public_rect_load_bg).into(logoImg);
    }
}
