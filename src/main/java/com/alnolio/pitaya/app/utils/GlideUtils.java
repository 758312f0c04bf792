/*
 * Loads an image URL into an ImageView through GlideArms at its original size, so Glide does not
 * scale it down to the view.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;

public class GlideUtils {
    public static void loadImg(Context context, String url, ImageView imageView){
        GlideArms.with(context)
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView);
    }


}
