/* Stand-in for the Tencent IM SDK 3.x/4.x API (com.tencent.imsdk), not used as served (5.1.62 lacks classes and needs the vendor cloud): a one-process IM written from this app's callers. */
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/** An image element: the path set by the sender becomes its image list when the message is sent. */
public class TIMImageElem extends TIMElem {
    private String path;
    private final List<TIMImage> imageList = new ArrayList<>();

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<TIMImage> getImageList() {
        return imageList;
    }

    /** The "upload": the local file is the stored image, with the size read from its header. */
    void upload() {
        if (path == null || !imageList.isEmpty()) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        imageList.add(new TIMImage(path, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)));
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
