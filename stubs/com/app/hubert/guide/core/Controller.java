/* Stand-in for NewbieGuide 2.x (com.app.hubert.guide), not served by any registry: written from this app's callers. */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Puts the guide overlay over the activity's window, one page at a time: a tap moves to the next
 * page, and after the last one the overlay goes away. The times each label was shown are kept in
 * shared preferences, so a guide stops appearing once it reached its count.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout guideLayout;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing() || builder.pages.isEmpty() || guideLayout != null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.label != null) {
            int shown = prefs.getInt(builder.label, 0);
            if (!builder.alwaysShow && shown >= builder.showCounts) {
                return;
            }
            prefs.edit().putInt(builder.label, shown + 1).apply();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        guideLayout = new GuideLayout(activity, v -> next());
        decor.addView(guideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        guideLayout.setPage(builder.pages.get(0));
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    /** Goes to the next page, or removes the guide after the last one. */
    private void next() {
        index++;
        if (index < builder.pages.size()) {
            guideLayout.setPage(builder.pages.get(index));
        } else {
            remove();
        }
    }

    public void remove() {
        if (guideLayout == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) guideLayout.getParent();
        if (parent != null) {
            parent.removeView(guideLayout);
        }
        guideLayout = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
