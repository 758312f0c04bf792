/*
 * Binds LiveTypeHolder's single text field to the view with id tv_live_type and clears it on
 * unbind. unbind may run only once, because the null check on target rejects a repeat call.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LiveTypeHolder_ViewBinding implements Unbinder {
    private LiveTypeHolder target;

    @UiThread
    public LiveTypeHolder_ViewBinding(LiveTypeHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView.
        target.mLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'mLiveType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTypeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLiveType = null;
    }
}
