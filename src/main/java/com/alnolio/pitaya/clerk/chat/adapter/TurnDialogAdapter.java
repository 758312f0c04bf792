/*
 * Fills each item_dialog_turn row with one contact's avatar, loaded by Glide as a circle over the
 * icon_my_avatar placeholder.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

/**
 * The avatars of the contacts chosen to receive a forwarded message.
 */
public class TurnDialogAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    @Inject
    public TurnDialogAdapter(Context context) {
        super(R.layout.item_dialog_turn);
        // convert loads the avatars through this context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // Only the photo is bound; the name and other contact fields are not shown.
        Glide.with(mContext).load(item.getPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_my_avatar))
                .into((ImageView) helper.getView(R.id.section_iv));
    }
}
