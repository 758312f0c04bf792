/*
 * Shows a customer-service chat as a list of three row kinds, text messages, image messages and
 * time dividers, each with its own layout keyed by the ServcenterMsg type. convert switches on the
 * row's view type; text and image rows first call myPublic to pick the received or sent side and
 * load the avatar, then image rows go to showHorizontalImg or showVerticalImg by the item's
 * orientation flag. addChatContent is how new messages enter the list, either at the top or at the
 * bottom. All Glide calls use the Context injected at construction.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;

import java.io.File;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

@PerActivity
public class ServcenterChatAdapter extends BaseMultiItemQuickAdapter<ServcenterMsg, BaseViewHolder> {

    /**
     * Declaring this private field hides the mContext that the base adapter holds, so every Glide
     * call in this class uses the injected context.
     */
    private Context mContext;

    @Inject
    public ServcenterChatAdapter(Context context) {
        // No list is passed in; messages arrive later through addChatContent.
        super(null);
        this.mContext = context;
        // 3 = text, 4 = image, 5 = time divider
        addItemType(ServcenterMsg.MSG_TYPE_TXT, R.layout.item_servcenter_chat_txt);
        addItemType(ServcenterMsg.MSG_TYPE_IMG, R.layout.item_servcenter_chat_img);
        addItemType(ServcenterMsg.MSG_TYPE_TIME, R.layout.item_servcenter_chat_time);
    }

    /**
     * A null chat is ignored. When sendType is 2 the message goes to index 0 and the top row is
     * notified; any other value appends it and notifies its adapter position, which counts header
     * views: with 5 messages after the append and 1 header, position 5 is notified.
     */
    public void addChatContent(ServcenterMsg chat, int sendType) {
        if (chat != null) {
            if (sendType == 2) {
                getData().add(0, chat);
                notifyItemRangeInserted(0, 1);
            } else {
                getData().add(chat);
                notifyItemInserted(getData().size() - 1 + getHeaderLayoutCount());
            }
        }
    }

    /**
     * Lays out an image row in landscape form: the horizontal image and its backing view are shown
     * and the vertical pair hidden, on whichever side sendType picks. Both pairs are set on every
     * call because rows are recycled, and a pair left visible would show an earlier message's
     * image.
     */
    private void showHorizontalImg(BaseViewHolder holder, String url, String localId, int sendType, boolean fromNetwork) {

        if (sendType == ServcenterMsg.SEND_TYPE_RECEIVE) {

            holder.setVisible(R.id.iv_receiver_vertical, false)
                    .setVisible(R.id.iv_receiver_vertical_back, false)
                    .setVisible(R.id.iv_receiver_horizontal, true)
                    .setVisible(R.id.iv_receiver_horizontal_back, true);
            // A received image is always loaded from the url string, with a placeholder shown
            // until it arrives.
            Glide.with(mContext).load(url).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into((ImageView) holder.getView(R.id.iv_receiver_horizontal));

        } else {

            holder.setVisible(R.id.iv_my_horizontal, true)
                    .setVisible(R.id.iv_my_horizontal_back, true)
                    .setVisible(R.id.iv_my_vertical, false)
                    .setVisible(R.id.iv_my_vertical_back, false);
            // A sent image is loaded from url as given when fromNetwork is true; otherwise url is
            // taken as a local file path and wrapped in a File.
            if (fromNetwork) {
                Glide.with(mContext).load(url).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into((ImageView) holder.getView(R.id.iv_my_horizontal));
            } else {
                Glide.with(mContext).load(new File(url)).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into((ImageView) holder.getView(R.id.iv_my_horizontal));
            }
        }

    }

    /**
     * Portrait counterpart of showHorizontalImg: the vertical pair is shown and the horizontal
     * pair hidden, with the same choice between a network url and a local file for sent images.
     */
    private void showVerticalImg(BaseViewHolder holder, String url, String localId, int sendType, boolean fromNetwork) {

        if (sendType == ServcenterMsg.SEND_TYPE_RECEIVE) {

            holder.setVisible(R.id.iv_receiver_vertical, true)
                    .setVisible(R.id.iv_receiver_vertical_back, true)
                    .setVisible(R.id.iv_receiver_horizontal, false)
                    .setVisible(R.id.iv_receiver_horizontal_back, false);
            Glide.with(mContext).load(url).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into((ImageView) holder.getView(R.id.iv_receiver_vertical));

        } else {

            holder.setVisible(R.id.iv_my_vertical, true)
                    .setVisible(R.id.iv_my_vertical_back, true)
                    .setVisible(R.id.iv_my_horizontal, false)
                    .setVisible(R.id.iv_my_horizontal_back, false);
            if (fromNetwork) {
                Glide.with(mContext).load(url).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into((ImageView) holder.getView(R.id.iv_my_vertical));
            } else {
                Glide.with(mContext).load(new File(url)).apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder)).into((ImageView) holder.getView(R.id.iv_my_vertical));
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ServcenterMsg item) {
        switch (helper.getItemViewType()) {

            case ServcenterMsg.MSG_TYPE_TXT:
                myPublic(helper, item);
                // Both the received and the sent text views get the same content; myPublic has
                // already hidden the side that does not apply.
                helper.setText(R.id.tv_servcenter_chat_content, item.msgContent)
                        .setText(R.id.tv_my_chat_content, item.msgContent);
                break;
            case ServcenterMsg.MSG_TYPE_IMG:
                myPublic(helper, item);
                if (item.isHorizontalShow) {
                    showHorizontalImg(helper, item.pictureUrl, item.msgId, item.sendType, item.fromNetwork);
                } else {
                    showVerticalImg(helper, item.pictureUrl, item.msgId, item.sendType, item.fromNetwork);
                }
                // Listeners go on all four image views, visible or not, so a tap on whichever one
                // is showing reaches the adapter's child-click callback.
                helper.addOnClickListener(R.id.iv_my_vertical)
                        .addOnClickListener(R.id.iv_my_horizontal)
                        .addOnClickListener(R.id.iv_receiver_vertical)
                        .addOnClickListener(R.id.iv_receiver_horizontal);

                break;

            case ServcenterMsg.MSG_TYPE_TIME:
                // Time dividers need a non-null msgTime. A time from today shows only the clock
                // time in the device's time format; any other day goes to the app's own DateUtils,
                // written out in full because android.text.format.DateUtils holds the short name
                // here.
                if (DateUtils.isToday(item.msgTime.getTime())) {
                    helper.setText(R.id.tv_msg_time, DateFormat.getTimeFormat(mContext).format(item.msgTime));
                } else {
                    helper.setText(R.id.tv_msg_time, com.alnolio.data.utils.DateUtils.getDateToString(item.msgTime.getTime()));
                }

                break;
        }
    }

    /**
     * Shows the received container when sendType is SEND_TYPE_RECEIVE and the sent container when
     * it is SEND_TYPE_SEND; any other value hides both. The current user's cached avatar is loaded
     * into iv_my_face, cropped to a circle, on every call whichever side is shown.
     */
    private void myPublic(BaseViewHolder helper, ServcenterMsg item) {
        helper.getView(R.id.rl_servcenter_chat).setVisibility(item.sendType == ServcenterMsg.SEND_TYPE_RECEIVE ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_my_chat).setVisibility(item.sendType == ServcenterMsg.SEND_TYPE_SEND ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(CurUserInfoCache.avatar).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).apply(RequestOptions.placeholderOf(R.drawable.head_me)).into((ImageView) helper.getView(R.id.iv_my_face));
    }
}
