/*
 * Wires a LiveBroadcastActivity's view fields and click handlers from a layout root, then undoes
 * that wiring on unbind. The constructor looks up each id under source and assigns the view it
 * finds, or null, to the target's field. For clickable ids it attaches a DebouncingOnClickListener
 * that forwards to a method on the target, and keeps the view in a private field. unbind() nulls
 * every target field, detaches those listeners through the stored views and clears target, so each
 * binding can be unbound only once.
 */
package com.alnolio.pitaya.view.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.PullRefreshLayout;

/**
 * The type parameter lets the binding serve any subclass of LiveBroadcastActivity, and target is
 * protected so subclasses of this binding can reach it.
 */
public class LiveBroadcastActivity_ViewBinding<T extends LiveBroadcastActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one view that got a click listener, so unbind can remove that
   * listener later; a field stays null when its id was not found under source.
   */
  private View view2131689846;

  private View view2131689832;

  private View view2131689792;

  private View view2131690244;

  private View view2131689839;

  private View view2131689843;

  private View view2131689670;

  private View view2131690230;

  private View view2131689836;

  /**
   * Must run on the main thread because it reads and changes views; source is the root that every
   * id is searched under.
   */
  @UiThread
  public LiveBroadcastActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Optional lookups leave the field null instead of failing when the id is absent from source;
    // a view of the wrong class fails the cast, and the quoted field name appears in that error
    // message.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullRefreshLayout.class);
    target.mCourseTitle = Utils.findOptionalViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TextView.class);
    target.mOnlineNum = Utils.findOptionalViewAsType(source, R.id.tv_online_num, "field 'mOnlineNum'", TextView.class);
    target.mTxVideoView = Utils.findOptionalViewAsType(source, R.id.tx_live_video, "field 'mTxVideoView'", TXCloudVideoView.class);
    target.mTitleBar = Utils.findOptionalViewAsType(source, R.id.ll_title_bar, "field 'mTitleBar'", ViewGroup.class);
    // The view is looked up once and reused for both the field and the listener, so both refer to
    // the same instance.
    View view = source.findViewById(R.id.rl_zoom_in);
    target.mZoomIn = Utils.castView(view, R.id.rl_zoom_in, "field 'mZoomIn'", ViewGroup.class);
    // The listener is attached only when the view exists, matching the optional field lookup, and
    // the view is stored only in that case too.
    if (view != null) {
      view2131689846 = view;
      // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the zoom
      // area reaches zoom(v) once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The clicked view is passed through, so the target's handler can tell which view fired.
          target.zoom(v);
        }
      });
    }
    target.mNotNetTipsLayout = Utils.findOptionalViewAsType(source, R.id.ll_not_net_tips_layout, "field 'mNotNetTipsLayout'", ViewGroup.class);
    target.mRetryLayout = Utils.findOptionalViewAsType(source, R.id.ll_retry, "field 'mRetryLayout'", ViewGroup.class);
    target.mLoadingLayout = Utils.findOptionalViewAsType(source, R.id.ll_loading, "field 'mLoadingLayout'", ViewGroup.class);
    view = source.findViewById(R.id.rl_send_review);
    target.mSendReviewLayout = Utils.castView(view, R.id.rl_send_review, "field 'mSendReviewLayout'", ViewGroup.class);
    if (view != null) {
      view2131689832 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sendReviewClick(v);
        }
      });
    }
    target.mSendReviewEditLayout = Utils.findOptionalViewAsType(source, R.id.ll_send_review, "field 'mSendReviewEditLayout'", ViewGroup.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mInputEditView = Utils.findOptionalViewAsType(source, R.id.et_message_input, "field 'mInputEditView'", EditText.class);
    view = source.findViewById(R.id.tv_send);
    target.mSendView = Utils.castView(view, R.id.tv_send, "field 'mSendView'", TextView.class);
    if (view != null) {
      view2131689792 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.sendMessage(v);
        }
      });
    }
    target.mCourseTeacher = Utils.findOptionalViewAsType(source, R.id.tv_course_teacher, "field 'mCourseTeacher'", TextView.class);
    target.mCourseName = Utils.findOptionalViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    view = source.findViewById(R.id.ll_course_introduce);
    target.mIntroduceLayout = Utils.castView(view, R.id.ll_course_introduce, "field 'mIntroduceLayout'", ViewGroup.class);
    if (view != null) {
      view2131690244 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.introduceClick(v);
        }
      });
    }
    target.mIconDown = Utils.findOptionalViewAsType(source, R.id.iv_icon_down, "field 'mIconDown'", ImageView.class);
    target.mLlChatZoneView = Utils.findOptionalViewAsType(source, R.id.ll_chat_zone_view, "field 'mLlChatZoneView'", ViewGroup.class);
    target.mIvDrawer = Utils.findOptionalViewAsType(source, R.id.iv_drawer, "field 'mIvDrawer'", ImageView.class);
    target.mVDrawer = Utils.findOptionalViewAsType(source, R.id.rl_drawer, "field 'mVDrawer'", ViewGroup.class);
    target.mLandRootView = Utils.findOptionalViewAsType(source, R.id.rl_land_root_view, "field 'mLandRootView'", RelativeLayout.class);
    target.mPortraitRootView = Utils.findOptionalViewAsType(source, R.id.ly_root_view, "field 'mPortraitRootView'", LinearLayout.class);
    // The remaining ids get a click handler but no target field, and their handlers take no
    // argument.
    view = source.findViewById(R.id.tv_retry);
    if (view != null) {
      view2131689839 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.retry();
        }
      });
    }
    view = source.findViewById(R.id.iv_resume_play);
    if (view != null) {
      view2131689843 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.playBy4G();
        }
      });
    }
    view = source.findViewById(R.id.rl_back);
    if (view != null) {
      view2131689670 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.back();
        }
      });
    }
    view = source.findViewById(R.id.iv_share_img);
    if (view != null) {
      view2131690230 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.share();
        }
      });
    }
    view = source.findViewById(R.id.rl_video_view);
    if (view != null) {
      view2131689836 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.videoClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the target's references to the views found at bind time.
    target.mRefreshLayout = null;
    target.mCourseTitle = null;
    target.mOnlineNum = null;
    target.mTxVideoView = null;
    target.mTitleBar = null;
    target.mZoomIn = null;
    target.mNotNetTipsLayout = null;
    target.mRetryLayout = null;
    target.mLoadingLayout = null;
    target.mSendReviewLayout = null;
    target.mSendReviewEditLayout = null;
    target.mChatRecyclerView = null;
    target.mInputEditView = null;
    target.mSendView = null;
    target.mCourseTeacher = null;
    target.mCourseName = null;
    target.mIntroduceLayout = null;
    target.mIconDown = null;
    target.mLlChatZoneView = null;
    target.mIvDrawer = null;
    target.mVDrawer = null;
    target.mLandRootView = null;
    target.mPortraitRootView = null;

    // Listeners are removed through the stored views because several clicked views have no target
    // field; setting the listener to null also drops each anonymous listener's reference to
    // target.
    if (view2131689846 != null) {
      view2131689846.setOnClickListener(null);
      view2131689846 = null;
    }
    if (view2131689832 != null) {
      view2131689832.setOnClickListener(null);
      view2131689832 = null;
    }
    if (view2131689792 != null) {
      view2131689792.setOnClickListener(null);
      view2131689792 = null;
    }
    if (view2131690244 != null) {
      view2131690244.setOnClickListener(null);
      view2131690244 = null;
    }
    if (view2131689839 != null) {
      view2131689839.setOnClickListener(null);
      view2131689839 = null;
    }
    if (view2131689843 != null) {
      view2131689843.setOnClickListener(null);
      view2131689843 = null;
    }
    if (view2131689670 != null) {
      view2131689670.setOnClickListener(null);
      view2131689670 = null;
    }
    if (view2131690230 != null) {
      view2131690230.setOnClickListener(null);
      view2131690230 = null;
    }
    if (view2131689836 != null) {
      view2131689836.setOnClickListener(null);
      view2131689836 = null;
    }

    // Nulling target marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
