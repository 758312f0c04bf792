/*
 * Shows one tile per reader of a log entry in an item_log_read_img row. The image is loaded from
 * item.url through the injected ImageLoader, and the member name is set under it. mImageLoader
 * must be filled by ReadLogAdapter_MembersInjector or ReadLogAdapter_Factory before convert runs.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;

import javax.inject.Inject;

public class ReadLogAdapter extends BaseQuickAdapter<LogResultBean.LogListBean.AvatarPreviewBean, BaseViewHolder> {

    @Inject
    public ReadLogAdapter() { super(R.layout.item_log_read_img); }

    @Inject
    ImageLoader mImageLoader;

    @Override
    protected void convert(BaseViewHolder helper, LogResultBean.LogListBean.AvatarPreviewBean item) {
        // A null url is sent as an empty string, and public_rect_load_bg is given as the
        // placeholder.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item.url))
                .placeholder(R.mipmap.public_rect_load_bg)
                .imageView((ImageView) helper.getView(R.id.iv_img))
                .build());
        // iv_img is fetched a second time with the QMUIRadiusImageView type to set CENTER_INSIDE.
        // The layout must declare it with that class, or the assignment fails with a
        // ClassCastException.
        QMUIRadiusImageView qmuiRadiusImageView = helper.getView(R.id.iv_img);
        qmuiRadiusImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        helper.setText(R.id.tv_user_name, item.memberName);

    }
}
