/*
 * Connects CommentDetail2Activity to its layout: the constructor looks up each view by id, stores
 * it in the activity's fields and wires the send button to sendComment, and unbind undoes all of
 * it. Binding has to follow setting the content view, because every lookup searches an already
 * inflated hierarchy.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class CommentDetail2Activity_ViewBinding implements Unbinder {
    private CommentDetail2Activity target;

    private View tvSendView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content.
     */
    @UiThread
    public CommentDetail2Activity_ViewBinding(CommentDetail2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetail2Activity_ViewBinding(final CommentDetail2Activity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when an id is missing or has the
        // wrong view type, so a layout change fails here at bind time.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
        // The send view is also kept in tvSendView, so unbind can still detach its listener after
        // the activity's own field has been cleared.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        tvSendView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on one another, so a
        // double tap on send reaches sendComment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
        target.mRLEmptyLayout = Utils.findRequiredView(source, R.id.rl_empty_layout, "field 'mRLEmptyLayout'");
        target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
        target.mRlReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlReview'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetail2Activity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRecyclerView = null;
        target.mEtMessageInput = null;
        target.mTvSend = null;
        target.mRLEmptyLayout = null;
        target.mMultiStatusView = null;
        target.mRlReview = null;

        // Removing the listener breaks the view's reference back to the activity held by the
        // anonymous listener.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
