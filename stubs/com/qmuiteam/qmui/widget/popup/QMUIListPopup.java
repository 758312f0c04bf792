/* Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), served only as the AndroidX 2.x: written from this app's callers. */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A popup window holding a list of the adapter's rows; a row click goes to the listener. The
 * direction (above or below the anchor) is accepted; the callers never show the popup.
 */
public class QMUIListPopup {

    private final Context mContext;
    private final BaseAdapter mAdapter;
    private PopupWindow mWindow;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setOnItemClickListener(onItemClickListener);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * mContext.getResources().getDisplayMetrics().density);
        listView.setBackground(bg);

        mWindow = new PopupWindow(listView, width, maxHeight, true);
        mWindow.setOutsideTouchable(true);
    }

    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }
}
