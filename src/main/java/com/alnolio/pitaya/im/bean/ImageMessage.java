/*
 * Wraps an image element of an IM message and draws it into a chat bubble. It is built either from
 * a received TIMMessage or from a local path, which becomes a new message holding one image
 * element. getImageSource picks the stored image URL when the element already has an image list,
 * and the local file otherwise. showMessage loads that source into a fixed-size view.
 */
package com.alnolio.pitaya.im.bean;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.mvp.ui.adapter.ChatAdapter;

import java.io.File;
import java.util.List;

/**
 * 图片消息
 */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param path  本地图片路径
     * @param isOri 是否发送原图（此处图片均按原文件发送）
     */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
    }

    /**
     * The stored image once sent, else the local file the sender picked.
     */
    private Object getImageSource() {
        // Assumes element 0 is an image element. MessageFactory only builds this class for Image
        // elements, and the path constructor adds exactly one.
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        List<TIMImage> images = elem.getImageList();
        if (!images.isEmpty()) {
            return images.get(0).getUrl();
        }
        return elem.getPath() == null ? null : new File(elem.getPath());
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // When checkRevoke reports true, the image view is neither built nor loaded.
        if (checkRevoke(viewHolder)) {
            return;
        }
        clearView(viewHolder, context);
        ImageView imageView = new ImageView(context);
        // 120 dp converted to pixels bounds the image in both directions. FIT_CENTER with adjusted
        // bounds keeps the aspect ratio inside that square.
        int size = ArmsUtils.dip2px(context, 120);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(size);
        imageView.setMaxHeight(size);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideArms.with(context).load(getImageSource()).into(imageView);
        RelativeLayout bubble = getBubbleView(viewHolder, context);
        bubble.addView(imageView, new RelativeLayout.LayoutParams(size, size));
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }

    @Override
    public String getSummary() {
        String revoke = getRevokeSummary();
        return revoke != null ? revoke : "[图片]";
    }
}
