/*
 * Connects LiveRoomHolder's eight view fields to the views inside an inflated item and later
 * releases them. The constructor looks up each field by id in source, and unbind clears them all.
 * Each is meant to run once, in that order.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.xiaozhiguang.views.TagTextView;

public class LiveRoomHolder_ViewBinding implements Unbinder {
    private LiveRoomHolder target;

    @UiThread
    public LiveRoomHolder_ViewBinding(LiveRoomHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
        // and the quoted string names the field in that error.
        target.mRoomCover = Utils.findRequiredViewAsType(source, R.id.iv_room_cover, "field 'mRoomCover'", ImageView.class);
        target.mRoomTime = Utils.findRequiredViewAsType(source, R.id.tv_room_time, "field 'mRoomTime'", TextView.class);
        target.mRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mRoomName'", TagTextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'mState'", TextView.class);
        target.mAchorName = Utils.findRequiredViewAsType(source, R.id.tv_achor_name, "field 'mAchorName'", TextView.class);
        target.mRoomState = Utils.findRequiredViewAsType(source, R.id.ll_live_state, "field 'mRoomState'", ViewGroup.class);
        target.mRoomWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'mRoomWatchCount'", TextView.class);
        target.mIdeaLiveGif = Utils.findRequiredViewAsType(source, R.id.iv_idea_live_gif, "field 'mIdeaLiveGif'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomHolder target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the item's views.
        target.mRoomCover = null;
        target.mRoomTime = null;
        target.mRoomName = null;
        target.mState = null;
        target.mAchorName = null;
        target.mRoomState = null;
        target.mRoomWatchCount = null;
        target.mIdeaLiveGif = null;
    }
}
