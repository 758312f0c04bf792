/*
 * Builds a dialog pinned to the bottom of the screen with one row per added item, an optional icon
 * plus text, in the order the items were added, and an optional cancel row below them. The builder
 * collects the items, the button flag and the click listener, and build() turns them into views.
 * Tapping a row passes the sheet, the row view, its index, its text as the tag and the item to the
 * listener; the row itself does not close the sheet, so the listener must dismiss it to close it.
 * Only the cancel row dismisses on its own.
 */
package com.alnolio.pitaya.unicorn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的列表：每项一个图标和文字，可带一个“取消”按钮。点一项时回调监听，由监听决定是否关闭。
 */
public class MyBottomSheet extends Dialog {

    public MyBottomSheet(Context context) {
        super(context);
    }

    /** 一项 */
    public static class BottomSheetItem {
        /**
         * Drawable resource id; 0 means no icon is drawn even when showIcon is true.
         */
        public final int iconRes;
        public final String text;
        public final boolean showIcon;

        BottomSheetItem(int iconRes, String text, boolean showIcon) {
            this.iconRes = iconRes;
            this.text = text;
            this.showIcon = showIcon;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(MyBottomSheet dialog, View itemView, int position, String tag, BottomSheetItem item);
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final List<BottomSheetItem> mItems = new ArrayList<>();
        /**
         * True unless switched off, so the cancel row appears by default.
         */
        private boolean mIsShowButton = true;
        private OnSheetItemClickListener mListener;

        public BottomListSheetBuilder(Context context) {
            this.mContext = context;
        }

        public BottomListSheetBuilder addItem(int iconRes, String text, boolean showIcon) {
            mItems.add(new BottomSheetItem(iconRes, text, showIcon));
            return this;
        }

        /** 是否显示底部的“取消”按钮 */
        public BottomListSheetBuilder setIsShowButton(boolean isShowButton) {
            this.mIsShowButton = isShowButton;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Each call makes a new sheet from the items held at that moment, so the builder can be
         * reused.
         */
        public MyBottomSheet build() {
            MyBottomSheet sheet = new MyBottomSheet(mContext);
            // Must come before setContentView below, as a window feature cannot be requested once
            // content has been set.
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = mContext.getResources().getDisplayMetrics().density;
            // Sizes are given in dp and scaled by the screen density; at density 3.0 a row is 156
            // px high and the side padding 48 px.
            int rowHeight = (int) (52 * density);
            int padding = (int) (16 * density);

            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < mItems.size(); i++) {
                BottomSheetItem item = mItems.get(i);
                LinearLayout row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER);
                row.setPadding(padding, 0, padding, 0);
                // The icon is a 20 dp square with an 8 dp gap before the text, and is skipped when
                // either condition fails.
                if (item.showIcon && item.iconRes != 0) {
                    ImageView icon = new ImageView(mContext);
                    icon.setImageResource(item.iconRes);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
                    lp.rightMargin = (int) (8 * density);
                    row.addView(icon, lp);
                }
                TextView text = new TextView(mContext);
                text.setText(item.text);
                text.setTextSize(16);
                text.setTextColor(Color.parseColor("#333333"));
                row.addView(text);
                // Copied into a final local so each row's handler reports its own index.
                final int position = i;
                row.setOnClickListener(v -> {
                    // The builder's mListener is read when the row is tapped, so a listener set
                    // after build() still applies; with none set, a tap does nothing.
                    if (mListener != null) {
                        mListener.onClick(sheet, v, position, item.text, item);
                    }
                });
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            }
            if (mIsShowButton) {
                TextView cancel = new TextView(mContext);
                cancel.setText("取消");
                cancel.setTextSize(16);
                cancel.setGravity(Gravity.CENTER);
                cancel.setTextColor(Color.parseColor("#999999"));
                // The cancel row only dismisses and never reaches the listener.
                cancel.setOnClickListener(v -> sheet.dismiss());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
                lp.topMargin = (int) (8 * density);
                root.addView(cancel, lp);
            }
            sheet.setContentView(root);
            Window window = sheet.getWindow();
            // A transparent background leaves only the white root visible; bottom gravity and a
            // match-parent width place the sheet across the bottom edge, with its height wrapping
            // the rows.
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }
    }
}
