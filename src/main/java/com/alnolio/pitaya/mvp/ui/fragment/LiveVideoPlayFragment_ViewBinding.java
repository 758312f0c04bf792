/*
 * Looks up three required views in a LiveVideoPlayFragment layout and stores them in the
 * fragment's fields, and unbind later clears them so the fragment keeps no stale views.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;

public class LiveVideoPlayFragment_ViewBinding implements Unbinder {
    private LiveVideoPlayFragment target;

    @UiThread
    public LiveVideoPlayFragment_ViewBinding(LiveVideoPlayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used only in that message.
        target.mSelectCourseView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSelectCourseView'", RecyclerView.class);
        target.mSelectCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_course_layout, "field 'mSelectCourseLayout'", ViewGroup.class);
        target.mMediaControlView = Utils.findRequiredViewAsType(source, R.id.media_control_view, "field 'mMediaControlView'", LiveMediaControlView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second call to unbind throw instead of running twice.
        LiveVideoPlayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSelectCourseView = null;
        target.mSelectCourseLayout = null;
        target.mMediaControlView = null;
    }
}
