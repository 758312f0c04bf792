/*
 * Connects ActivityDetailActivity's two view fields to views found by id under the source view,
 * and clears them again on unbind. A missing id or a wrong view type makes findRequiredViewAsType
 * throw, and the message names the field.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.MyWebView;
import com.alnolio.pitaya.support.view.TitleBarView;

public class ActivityDetailActivity_ViewBinding<T extends ActivityDetailActivity> implements Unbinder {

    protected T target;

    @UiThread
    public ActivityDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWebView'", MyWebView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.mTitleBarView = null;

        this.target = null;
    }
}
