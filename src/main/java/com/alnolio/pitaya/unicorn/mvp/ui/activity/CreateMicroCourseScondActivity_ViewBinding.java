/*
 * Connects CreateMicroCourseScondActivity to its inflated layout. The constructor finds eleven
 * views by id and stores each one in a field of the activity. It attaches debounced click
 * listeners to four of those views, and all four forward to the activity's single onClick(View).
 * The four clickable views are also kept in this object's own fields so that unbind() can detach
 * their listeners later. Binding must happen after the activity's content view exists, and
 * unbind() may run only once; afterwards every bound field on the activity is null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.view.WaveView;

public class CreateMicroCourseScondActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind() sets it to null, and a later unbind() call uses
     * that null to detect that bindings are already cleared.
     */
    private CreateMicroCourseScondActivity target;

    /**
     * The four View fields below hold the clickable views only so that unbind() can remove their
     * listeners. They are assigned in the same order as the listeners are attached.
     */
    private View view2131362515;

    private View view2131362513;

    private View view2131363846;

    private View view2131362512;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set. A
     * missing id throws here, not later when the field is used.
     */
    @UiThread
    public CreateMicroCourseScondActivity_ViewBinding(CreateMicroCourseScondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateMicroCourseScondActivity_ViewBinding(final CreateMicroCourseScondActivity target,
                                                      View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or if the view is not of the given
        // class. The quoted text only labels the field in that error message.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
        // mWaveView holds the AudioRecordButton found under iv_wave. The two WaveView instances
        // are bound separately further down.
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mWaveView'", AudioRecordButton.class);
        View view;
        // A view that both fills a field and takes clicks is first found untyped and then cast.
        // This keeps one View reference that can be saved for unbind().
        view = Utils.findRequiredView(source, R.id.iv_send_text, "field 'mSendText' and method 'onClick'");
        target.mSendText = Utils.castView(view, R.id.iv_send_text, "field 'mSendText'", ImageView.class);
        view2131362515 = view;
        // The debouncing listener filters rapid repeat clicks before doClick runs. All four views
        // call the same onClick, so the activity has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send_image, "field 'mSendImage' and method 'onClick'");
        target.mSendImage = Utils.castView(view, R.id.iv_send_image, "field 'mSendImage'", ImageView.class);
        view2131362513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'mSendTextButton' and method 'onClick'");
        target.mSendTextButton = Utils.castView(view, R.id.tv_send_text, "field 'mSendTextButton'", TextView.class);
        view2131363846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send_audio, "field 'mSendAudio' and method 'onClick'");
        target.mSendAudio = Utils.castView(view, R.id.iv_send_audio, "field 'mSendAudio'", ImageView.class);
        view2131362512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWaveViewOne = Utils.findRequiredViewAsType(source, R.id.waveview_one, "field 'mWaveViewOne'", WaveView.class);
        target.mWaveViewTwo = Utils.findRequiredViewAsType(source, R.id.waveview_two, "field 'mWaveViewTwo'", WaveView.class);
        target.mSendEdit = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mSendEdit'", EditText.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target before anything else, so a second unbind() throws the
        // IllegalStateException instead of repeating the cleanup.
        CreateMicroCourseScondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mWaveView = null;
        target.mSendText = null;
        target.mSendImage = null;
        target.mSendTextButton = null;
        target.mSendAudio = null;
        target.mWaveViewOne = null;
        target.mWaveViewTwo = null;
        target.mSendEdit = null;
        target.mStatusView = null;
        target.mRecyclerView = null;

        // Each anonymous listener captures the activity, so removing the listeners stops these
        // views from keeping the activity reachable after unbinding.
        view2131362515.setOnClickListener(null);
        view2131362515 = null;
        view2131362513.setOnClickListener(null);
        view2131362513 = null;
        view2131363846.setOnClickListener(null);
        view2131363846 = null;
        view2131362512.setOnClickListener(null);
        view2131362512 = null;
    }
}
