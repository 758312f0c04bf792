/*
 * Binds each micro course item into one shared row layout by showing only the view that matches
 * its content type and hiding the others, so a row recycled from another type never shows stale
 * parts. Edit mode is a single flag for the whole adapter, read by every bind.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;

import javax.inject.Inject;

/**
 * The items sent on a micro course page: a text, a picture or a recording (with its play button
 * and length). While editing each item has a delete button; the play and delete buttons go to
 * the child click listener.
 */
public class MicroContentAdapter extends BaseQuickAdapter<MicroContentBean, BaseViewHolder> {

    private boolean mEditable;

    @Inject
    public MicroContentAdapter() {
        super(R.layout.item_micro_content);
    }

    /**
     * Rebinds every row, because the delete button's visibility is read from this flag during
     * binding and is not stored per item.
     */
    public void setEditable(boolean editable) {
        mEditable = editable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroContentBean item) {
        // The constants come first in these comparisons, so a null contentType makes all three
        // false and the row shows none of the content views.
        boolean isText = MicroContentBean.TYPE_TEXT.equals(item.contentType);
        boolean isImage = MicroContentBean.TYPE_IMAGE.equals(item.contentType);
        boolean isAudio = MicroContentBean.TYPE_AUDIO.equals(item.contentType);
        helper.setGone(R.id.tv_content, isText)
                .setGone(R.id.iv_image, isImage)
                .setGone(R.id.ll_audio, isAudio)
                .setGone(R.id.tv_delete, mEditable);
        if (isText) {
            helper.setText(R.id.tv_content, StringUtils.null2EmptyStr(item.content));
        }
        if (isImage) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.url))
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_image));
        }
        if (isAudio) {
            // A null duration shows as 0; a duration of 12 shows as 12 followed by a double quote.
            helper.setText(R.id.tv_duration, (item.duration == null ? 0 : item.duration) + "\"")
                    .setImageResource(R.id.iv_play_audio, item.playing ? R.mipmap.icon_audio_pause : R.mipmap.icon_audio_play);
        }
        // Both buttons are registered on every row, including rows whose audio container is
        // hidden.
        helper.addOnClickListener(R.id.iv_play_audio);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
