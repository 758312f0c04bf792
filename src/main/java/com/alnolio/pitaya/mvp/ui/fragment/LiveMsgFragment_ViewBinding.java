/*
 * Binds the views of a LiveMsgFragment layout into the fragment's fields, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up every view in the given
 * source view and assigns it to target, so it needs an inflated layout and runs on the UI thread.
 * unbind clears the same fields, detaches both listeners, and may run only once for each binding.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class LiveMsgFragment_ViewBinding implements Unbinder {
    private LiveMsgFragment target;

    /**
     * Kept only so unbind can remove the click listener from the send_content view.
     */
    private View sendContentView;
    /**
     * Kept only so unbind can detach the sendMessage listener from tv_send.
     */
    private View tvSendView;

    @UiThread
    public LiveMsgFragment_ViewBinding(final LiveMsgFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not of the
        // given class; the quoted string only names the member in that error message.
        target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.gifPraise = Utils.findRequiredViewAsType(source, R.id.gif_praise, "field 'gifPraise'", BubbleView.class);
        target.gifColor = Utils.findRequiredViewAsType(source, R.id.gif_color, "field 'gifColor'", BubbleView.class);
        target.ivShowKeyboard = Utils.findRequiredViewAsType(source, R.id.iv_show_keyboard, "field 'ivShowKeyboard'", ImageView.class);
        // send_content is fetched untyped first because the same view serves both the sendContent
        // field and the onViewClicked listener; castView then checks its type for the field.
        View view = Utils.findRequiredView(source, R.id.send_content, "field 'sendContent' and method 'onViewClicked'");
        target.sendContent = Utils.castView(view, R.id.send_content, "field 'sendContent'", AutoRelativeLayout.class);
        sendContentView = view;
        // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        target.rlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'rlCourseReview'", AutoRelativeLayout.class);
        target.etMessageInput2 = Utils.findRequiredViewAsType(source, R.id.et_message_input2, "field 'etMessageInput2'", EditText.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.commentCountLl = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'commentCountLl'", AutoLinearLayout.class);
        target.customParent = Utils.findRequiredViewAsType(source, R.id.custom_parent, "field 'customParent'", AutoLinearLayout.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_Bottom, "field 'mViewBottom'");
        // tv_send has no field; it is looked up only to attach the sendMessage handler, which
        // receives the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'sendMessage'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target before anything else makes a second unbind fail with
        // IllegalStateException instead of touching stale views.
        LiveMsgFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field lets the fragment outlive its view without keeping the old
        // view tree reachable.
        target.recyclerViewMessage = null;
        target.swipeRefreshLayout = null;
        target.topLl = null;
        target.gifPraise = null;
        target.gifColor = null;
        target.ivShowKeyboard = null;
        target.sendContent = null;
        target.tvPraise = null;
        target.rlCourseReview = null;
        target.etMessageInput2 = null;
        target.submit = null;
        target.commentCountLl = null;
        target.customParent = null;
        target.mMultipleStatusView = null;
        target.mScrollView = null;
        target.mViewBottom = null;

        // Listeners are removed before the view references are dropped, since those views hold the
        // anonymous listeners that point back at target.
        sendContentView.setOnClickListener(null);
        sendContentView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
