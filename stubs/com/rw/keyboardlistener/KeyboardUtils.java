/* Stand-in for KeyboardUtils (com.rw.keyboardlistener), not served by any registry: written from this app's callers. */
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells listeners when the soft keyboard opens or closes: on every global layout of the
 * activity's content it compares the visible window height with the root height, and a gap
 * above 200dp counts as an open keyboard. Only changes are reported (it starts as closed).
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final float KEYBOARD_MIN_DP = 200f;

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> sListeners = new HashMap<>();

    private SoftKeyboardToggleListener mCallback;
    private final View mRootView;
    private final float mDensity;
    private boolean mVisible;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        mCallback = listener;
        mRootView = activity.findViewById(android.R.id.content);
        mDensity = activity.getResources().getDisplayMetrics().density;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int hidden = mRootView.getRootView().getHeight() - (visible.bottom - visible.top);
        boolean isVisible = hidden / mDensity > KEYBOARD_MIN_DP;
        if (isVisible != mVisible && mCallback != null) {
            mVisible = isVisible;
            mCallback.onToggleSoftKeyboard(isVisible);
        }
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        sListeners.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils old = sListeners.remove(listener);
        if (old != null) {
            old.removeListener();
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        for (KeyboardUtils utils : sListeners.values()) {
            utils.removeListener();
        }
        sListeners.clear();
    }

    private void removeListener() {
        mCallback = null;
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
