package com.alnolio.pitaya.clerk.chat.model;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tencent.TIMElem;
import com.tencent.TIMImage;
import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;
import com.alnolio.pitaya.clerk.chat.adapter.ChatAdapter;

import java.util.List;

/**
 * A picture message: a local file while sending, the picture's URL once received.
 */
public class ImageMessage extends Message {

    private final boolean isOriginal;

    public ImageMessage(TIMMessage message) {
        this.message = message;
        this.isOriginal = false;
    }

    /**
     * @param path  the picture's file
     * @param isOri whether the original (not a compressed copy) is sent
     */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
        this.isOriginal = isOri;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    /**
     * The picture to show: the local file when there is one, else the first image's URL.
     */
    private Object source() {
        TIMElem elem = message.getElement(0);
        if (!(elem instanceof TIMImageElem)) {
            return null;
        }
        TIMImageElem image = (TIMImageElem) elem;
        if (image.getPath() != null && !image.getPath().isEmpty()) {
            return image.getPath();
        }
        List<TIMImage> images = image.getImageList();
        return images == null || images.isEmpty() ? null : images.get(0).getUrl();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        RelativeLayout bubble = getBubbleView(holder, context);
        ImageView iv = new ImageView(context);
        iv.setAdjustViewBounds(true);
        int max = context.getResources().getDisplayMetrics().widthPixels / 3;
        iv.setMaxWidth(max);
        iv.setMaxHeight(max);
        Glide.with(context).load(source()).into(iv);
        bubble.addView(iv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showStatus(holder);
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }
}
