package com.alnolio.pitaya;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Finds a view by the text it shows (dialogs built in code have no ids). */
public final class Find {

    private Find() {
    }

    /** The first text view under root that shows exactly this text, or null. */
    public static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view showing this text in the dialog shown last, or null. */
    public static View inDialog(String text) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
