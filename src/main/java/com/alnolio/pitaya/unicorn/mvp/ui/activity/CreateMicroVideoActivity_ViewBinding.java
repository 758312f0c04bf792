/*
 * Binds the views of CreateMicroVideoActivity's layout into that activity's fields. It uses the
 * same ids, types and click wiring as the micro course binding. The constructor performs eleven
 * lookups, and four of the views also get debounced listeners that call the activity's
 * onClick(View). Those four views are remembered here, and unbind() later clears both the
 * activity's fields and the listeners. The activity must have set its content view before binding,
 * and unbind() must run only once, because the second call throws.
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

public class CreateMicroVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set on construction and nulled by unbind(). A null value here marks the bindings as already
     * released.
     */
    private CreateMicroVideoActivity target;

    private View view2131362515;

    private View view2131362513;

    private View view2131363846;

    private View view2131362512;

    /**
     * Convenience constructor that searches the whole window's view tree starting at the decor
     * view. Any required id absent from the current layout causes an exception during
     * construction.
     */
    @UiThread
    public CreateMicroVideoActivity_ViewBinding(CreateMicroVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateMicroVideoActivity_ViewBinding(final CreateMicroVideoActivity target, View source) {
        this.target = target;

        // Each lookup is required. If the id is missing or the view's class does not match,
        // binding stops with an exception whose message includes the quoted field description.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
        // The iv_wave view is bound as an AudioRecordButton, so the layout must place that widget
        // under this id.
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mWaveView'", AudioRecordButton.class);
        View view;
        // Found as a plain View first so that the same reference can be cast into the field,
        // stored for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_send_text, "field 'mSendText' and method 'onClick'");
        target.mSendText = Utils.castView(view, R.id.iv_send_text, "field 'mSendText'", ImageView.class);
        view2131362515 = view;
        // The click path is DebouncingOnClickListener, then doClick, then target.onClick(p0).
        // Repeated taps in quick succession are filtered before they reach the activity.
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
        // These five views are only assigned to fields and get no listeners, so unbind() just
        // nulls them.
        target.mWaveViewOne = Utils.findRequiredViewAsType(source, R.id.waveview_one, "field 'mWaveViewOne'", WaveView.class);
        target.mWaveViewTwo = Utils.findRequiredViewAsType(source, R.id.waveview_two, "field 'mWaveViewTwo'", WaveView.class);
        target.mSendEdit = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mSendEdit'", EditText.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared immediately while the old activity is still
        // used to null its fields.
        CreateMicroVideoActivity target = this.target;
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

        // Detaching the listeners matters because each one holds the activity through the captured
        // target. Without this step, the views would keep the activity alive.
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
