package com.alnolio.data.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built with a Builder: content from a layout or a view, size, animation, outside
 * touch, and a background level (the screen behind is darkened to that alpha while the popup
 * shows, 1 = not darkened). The ViewInterface gets the content view once it is created.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context mContext;
    private float mBackgroundLevel = 1f;

    private CommonPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    /** Shows the popup in the middle of the window that holds anchor, offset by x and y. */
    public void showPopView(Activity activity, View anchor, int x, int y) {
        showAtLocation(anchor, Gravity.CENTER, x, y);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(mBackgroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // showAsDropDown(anchor) and showAsDropDown(anchor, x, y) both end here.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(mBackgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        Activity activity = findActivity(mContext);
        if (activity == null || mBackgroundLevel >= 1f) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Gets the popup's content view, to find and wire its children. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutResId;
        private View mView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float mBackgroundLevel = 1f;
        private int mAnimationStyle = -1;
        private boolean mOutsideTouchable = true;
        private ViewInterface mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutResId) {
            mLayoutResId = layoutResId;
            mView = null;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            mLayoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /** Alpha of the screen behind while shown, 0..1; smaller is darker. */
        public Builder setBackGroundLevel(float level) {
            mBackgroundLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            mListener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(mContext);
            View content = mView != null ? mView : LayoutInflater.from(mContext).inflate(mLayoutResId, null);
            if (content.getParent() instanceof ViewGroup) {
                // A view reused from an earlier popup is taken out of the old one first.
                ((ViewGroup) content.getParent()).removeView(content);
            }
            popup.setContentView(content);
            popup.setWidth(mWidth);
            popup.setHeight(mHeight);
            popup.mBackgroundLevel = mBackgroundLevel;
            if (mAnimationStyle != -1) {
                popup.setAnimationStyle(mAnimationStyle);
            }
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setFocusable(true);
            popup.setOutsideTouchable(mOutsideTouchable);
            if (mListener != null) {
                mListener.getChildView(content, mLayoutResId);
            }
            return popup;
        }
    }
}
