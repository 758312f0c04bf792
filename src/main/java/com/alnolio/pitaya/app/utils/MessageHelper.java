/*
 * Helpers for live-room screens: setting up two bubble animation views and choosing the current
 * user's nickname.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.yasic.bubbleview.BubbleView;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class MessageHelper {
    /**
     * bubbleView gets seven heart drawables and bubbleView2 only the praise icon. Both get a 50 dp
     * bottom padding converted to pixels and an origin offset of zero. Only bubbleView2 is started
     * here: each tap on tvPraise runs it with the view's width and height read at the time of the
     * tap, after layout.
     */
    public static void initGif(Context context, BubbleView bubbleView, BubbleView bubbleView2, TextView tvPraise){
        List<Drawable> drawables = new ArrayList<>();
        List<Drawable> praiseDrawable = new ArrayList<>();
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love1));
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love2));
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love3));
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love4));
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love5));
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love6));
        drawables.add(context.getResources().getDrawable(R.mipmap.icon_love7));

        praiseDrawable.add(context.getResources().getDrawable(R.mipmap.icon_praise_color));
        bubbleView.setDrawableList(drawables);
        bubbleView.setBottomPadding(ArmsUtils.dip2px(context, 50));
        bubbleView.setOriginsOffset(0);

        bubbleView2.setDrawableList(praiseDrawable);
        bubbleView2.setBottomPadding(ArmsUtils.dip2px(context, 50));
        bubbleView2.setOriginsOffset(0);
        tvPraise.setOnClickListener(v -> bubbleView2.startAnimation(bubbleView2.getWidth(), bubbleView2.getHeight()));
    }

    /**
     * isPersonalUser decides which cache supplies the nickname: CurUserInfoCache for personal
     * users, UnicornCurUserInfoCache otherwise.
     */
    public static String getNickName(Context context){
        if(UnicornDataHelper.INSTANCE.isPersonalUser(context)){
            return CurUserInfoCache.nickname;
        } else {
            return UnicornCurUserInfoCache.nickname;
        }
    }
}
