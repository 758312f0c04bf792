/*
 * Binds LoadingMoreHolder's three layout groups (load error, no more items and loading in
 * progress) to their views by id, and releases them in unbind. Each lookup fails with an exception
 * naming the field if the view is missing or of the wrong type.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LoadingMoreHolder_ViewBinding implements Unbinder {
    private LoadingMoreHolder target;

    @UiThread
    public LoadingMoreHolder_ViewBinding(LoadingMoreHolder target, View source) {
        this.target = target;

        target.mLoadingErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_load_error, "field 'mLoadingErrorLayout'", ViewGroup.class);
        target.mNoMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'mNoMoreLayout'", ViewGroup.class);
        target.mHasMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading_more, "field 'mHasMoreLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingMoreHolder target = this.target;
        // A second unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingErrorLayout = null;
        target.mNoMoreLayout = null;
        target.mHasMoreLayout = null;
    }
}
