/*
 * Binds Contact items into the item_dialog_turn layout and sets only each contact's photo. convert
 * loads the photo into section_iv, cropped to a circle, at its original size, with icon_my_avatar
 * shown as the placeholder. No other view in the row is touched here.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;

import javax.inject.Inject;

public class TurnDialogAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    @Inject
    public TurnDialogAdapter() {
        super(R.layout.item_dialog_turn);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .circleCrop()
                .placeholder(R.mipmap.icon_my_avatar)
                .override(Target.SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.section_iv));
    }
}
