/*
 * Binds each BindUserBean to an item_before_bind row: the mobile number as text, the avatar loaded
 * through Glide as a circle, and a status label whose text and colour follow a numeric status
 * code. The list framework calls convert for each row it shows, so every value is set again from
 * the bean on each bind.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserBean;

import javax.inject.Inject;

public class BindUsersAdapter extends BaseQuickAdapter<BindUserBean, BaseViewHolder> {


    @Inject
    public BindUsersAdapter() {
        super(R.layout.item_before_bind);
    }



    @Override
    protected void convert(BaseViewHolder helper, BindUserBean bindUserBean) {

        helper.setText(R.id.tv_bind_phone, bindUserBean.getMobile());

        // The avatar is decoded at its original size and cropped to a circle, and the placeholder
        // shows while it loads.
        GlideArms.with(mContext)
                .load(bindUserBean.getAvatar())
                .placeholder(R.mipmap.place_holder_avatar2)
                .override(Target.SIZE_ORIGINAL)
                .transform(new CircleCrop())
                .into((ImageView) helper.getView(R.id.iv_bind_avator));

        TextView statusView = helper.getView(R.id.tv_bind_status);
        // Statuses 0 and 2 share the colour color8F8F8F, and only status 1 uses colorFF6602. A
        // value outside 0 to 2 matches no case and leaves the label as it was.
        switch (bindUserBean.getStatus()) {
            case 0:
                statusView.setText(mContext.getString(R.string.label_no_register));
                statusView.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                break;
            case 1:
                statusView.setText(mContext.getString(R.string.label_ready_register));
                statusView.setTextColor(mContext.getResources().getColor(R.color.colorFF6602));
                break;
            case 2:
                statusView.setText(mContext.getString(R.string.label_ready_expired));
                statusView.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                break;
        }
    }

}
