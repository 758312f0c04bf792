/*
 * Fills each item_before_bind row from one BindUserBean: the mobile number as text, the avatar
 * loaded by Glide as a circle over a placeholder, and a status label. The label's text and colour
 * are picked from the entry's status code.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.clerk.BindUserBean;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

/**
 * Numbers bound in advance: the phone number, the avatar and whether the user has registered
 * (0 not yet, 1 registered, 2 expired).
 */
public class BindUsersAdapter extends BaseQuickAdapter<BindUserBean, BaseViewHolder> {

    @Inject
    public BindUsersAdapter(Context context) {
        super(R.layout.item_before_bind);
        // convert reads mContext for Glide and for colour lookups, so it is set here from the
        // injected Context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BindUserBean item) {
        helper.setText(R.id.tv_bind_phone, item.getMobile());
        // Glide shows head_other while the avatar loads, and crops the picture to a circle.
        Glide.with(mContext).load(item.getAvatar())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.head_other))
                .into((ImageView) helper.getView(R.id.iv_bind_avator));
        TextView status = helper.getView(R.id.tv_bind_status);
        // Only 1 gets the orange colour. 2 and the default branch share the grey colour and differ
        // only in their text.
        switch (item.getStatus()) {
            case 1:
                status.setText(R.string.label_ready_register);
                status.setTextColor(mContext.getResources().getColor(R.color.colorFF6602));
                break;
            case 2:
                status.setText(R.string.label_ready_expired);
                status.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                break;
            // 0 and any code other than 1 or 2 land here and show the not-registered label.
            default:
                status.setText(R.string.label_no_register);
                status.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                break;
        }
    }
}
