/*
 * Binds the header holder of the audio list screen to its inflated layout, and later releases it.
 * The constructor looks up four views by id and casts them into the holder's fields. It then finds
 * the go_video view, stores it as mGoVideo and gives it a debouncing click listener that calls
 * goVideo on the holder. unbind reverses all of this: it nulls every bound field, detaches that
 * listener and drops the target, so it can succeed only once per binding.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AudioListActivity$HeaderViewHolder_ViewBinding<T extends AudioListActivity.HeaderViewHolder> implements Unbinder {

    protected T target;

    private View view2131690615;

    @UiThread
    public AudioListActivity$HeaderViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
        target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
        target.mPlayPeopleNum = Utils.findRequiredViewAsType(source, R.id.play_people_num, "field 'mPlayPeopleNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_video, "field 'mGoVideo' and method 'goVideo'");
        target.mGoVideo = Utils.castView(view, R.id.go_video, "field 'mGoVideo'", AutoLinearLayout.class);
        // The raw view is kept here so that unbind can still remove its click listener after the
        // holder's own field has been cleared.
        view2131690615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goVideo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvAvatar = null;
        target.mCourseName = null;
        target.mTeacherName = null;
        target.mPlayPeopleNum = null;
        target.mGoVideo = null;

        view2131690615.setOnClickListener(null);
        view2131690615 = null;

        this.target = null;
    }
}
