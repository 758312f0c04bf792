package com.alnolio.pitaya.support.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout with CommonPopupWindow.Builder: the builder inflates the
 * layout and hands it to the ViewInterface to wire up. A background level below 1 dims the screen
 * behind the popup (that alpha) while it shows.
 */
public class CommonPopupWindow extends PopupWindow {

    /** Wires up the popup's views once its layout is inflated. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context mContext;
    private final float mBackgroundLevel;

    private CommonPopupWindow(Builder builder, View contentView) {
        super(contentView, builder.mWidth, builder.mHeight, true);
        mContext = builder.mContext;
        mBackgroundLevel = builder.mBackgroundLevel;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.mOutsideTouchable);
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimBehind(mBackgroundLevel);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBehind(mBackgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dimBehind(1f);
    }

    private void dimBehind(float alpha) {
        Activity activity = activity(mContext);
        if (activity == null || alpha <= 0f || alpha > 1f) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (lp.alpha != alpha) {
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Sets up a CommonPopupWindow; it wraps its content and does not dim by default. */
    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float mBackgroundLevel = 1f;
        private int mAnimationStyle;
        private boolean mOutsideTouchable = true;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /** Alpha of the screen behind the popup while it shows, 0 to 1 (1 leaves it as it is). */
        public Builder setBackGroundLevel(float level) {
            mBackgroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /** Whether a touch outside the popup closes it. */
        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(this, view);
            if (mListener != null) {
                mListener.getChildView(view, mLayoutResId);
            }
            return window;
        }
    }
}
