/*
 * Binds ExperienceDetailActivity's top bar and RecyclerView fields and wires the two answer-type
 * rows to the activity's onClick(View). The two rows get debounced listeners but no fields on the
 * activity. This object keeps them itself so that unbind() can remove their listeners. unbind()
 * works only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class ExperienceDetailActivity_ViewBinding implements Unbinder {
    private ExperienceDetailActivity target;

    /**
     * The two View fields hold the text-answer and audio-answer rows. The activity never stores
     * these rows, so unbinding relies on these references.
     */
    private View view2131362753;

    private View view2131362621;

    @UiThread
    public ExperienceDetailActivity_ViewBinding(ExperienceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceDetailActivity_ViewBinding(final ExperienceDetailActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // The description says only "method 'onClick'" because this row has a click binding but no
        // field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_text_answer, "method 'onClick'");
        view2131362753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_audio_answer, "method 'onClick'");
        view2131362621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second call throws immediately instead of detaching
        // listeners twice.
        ExperienceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRecyclerView = null;

        // Removing the listeners releases the activity that each anonymous listener captured.
        view2131362753.setOnClickListener(null);
        view2131362753 = null;
        view2131362621.setOnClickListener(null);
        view2131362621 = null;
    }
}
