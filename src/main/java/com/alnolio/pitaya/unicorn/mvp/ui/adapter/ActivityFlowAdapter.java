/*
 * Binds each WorkListResponse row to the work_item layout: an icon loaded through GlideArms at
 * original size, the work name, and a count badge styled by CommonUtilKt.setUnreadBg. The
 * ImageLoader field is filled after construction by the members injector, and convert does not
 * read it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.WorkResponse;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;

import javax.inject.Inject;

/**
 * 描述:作品流
 */
public class ActivityFlowAdapter extends BaseQuickAdapter<WorkResponse.WorkListResponse, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ActivityFlowAdapter() {
        super(R.layout.work_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkResponse.WorkListResponse item) {

        // Only items with a non-null icon start an image load. Otherwise any pending load is
        // cleared and the ImageView shows the placeholder.
        if (item.getIcon() != null) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.getIcon()))
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.public_square_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            // Clearing before setting the resource cancels any load started for this recycled
            // view's previous item, so that load cannot finish later and replace the placeholder.
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.iv_icon));
            helper.setImageResource(R.id.iv_icon, R.mipmap.public_square_load_bg);
        }
        // A null name is written as an empty string.
        helper.setText(R.id.tv_name, StringUtils.null2EmptyStr(item.getName()));

        // The count is passed on every bind, so the badge reflects this item and not the row's
        // previous one.
        CommonUtilKt.setUnreadBg(mContext, (TextView) helper.getView(R.id.tv_work_count), item.getNum());
    }

}
