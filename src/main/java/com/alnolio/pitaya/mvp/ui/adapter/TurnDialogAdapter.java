/*
 * Shows each contact in the turn dialog list as a circular photo, using a default image while the
 * photo loads.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import javax.inject.Inject;

public class TurnDialogAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    @Inject
    public TurnDialogAdapter() {
        super(R.layout.item_dialog_turn);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // The photo is circle-cropped at its original size rather than at the target view's size.
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .circleCrop()
                .placeholder(R.mipmap.w_default_yellow)
                .override(Target.SIZE_ORIGINAL)
                .into(((ImageView) helper.getView(R.id.section_iv)));
    }
}
