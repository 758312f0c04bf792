/*
 * Looks up the child views of a MicroVideoControlView by resource id, stores them in nineteen
 * fields of that view, and sends clicks from eleven views to the view's single onClick method.
 * Each bound field stays unset until the constructor runs. unbind then clears all nineteen fields
 * and detaches all eleven listeners. The private view fields exist only so unbind can reach the
 * clickable views again, including the five that have no field on the target. A second call to
 * unbind throws instead of clearing again.
 */
package com.alnolio.pitaya.unicorn.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;

public class MicroVideoControlView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null here marks the binding as already cleared, which is what the check
   * in unbind relies on.
   */
  private MicroVideoControlView target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131296614;

  private View view2131296490;

  private View view2131296925;

  private View view2131296805;

  private View view2131296555;

  private View view2131297035;

  private View view2131296612;

  private View view2131296648;

  private View view2131296588;

  private View view2131297362;

  private View view2131297554;

  /**
   * Uses the control view itself as the search root, so its own child views are looked up; this
   * compiles because MicroVideoControlView is also passed as the View source.
   */
  @UiThread
  public MicroVideoControlView_ViewBinding(MicroVideoControlView target) {
    this(target, target);
  }

  @UiThread
  public MicroVideoControlView_ViewBinding(final MicroVideoControlView target, View source) {
    this.target = target;

    View view;
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLoadingBar = Utils.findRequiredViewAsType(source, R.id.progressbar_center_loading, "field 'mLoadingBar'", ProgressBar.class);
    // A view that is both a field and a click source is found once as a plain View and then cast,
    // so the same instance lands in the field and in view2131296614.
    view = Utils.findRequiredView(source, R.id.btn_add_video, "field 'mAddVideo' and method 'onClick'");
    target.mAddVideo = Utils.castView(view, R.id.btn_add_video, "field 'mAddVideo'", QMUIRoundButton.class);
    view2131296614 = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onClick once. Every listener here forwards to the
    // same target.onClick, which has to tell the views apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddVideoTipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_video_tips_layout, "field 'mAddVideoTipsLayout'", LinearLayout.class);
    target.mCompressTipsText = Utils.findRequiredViewAsType(source, R.id.tv_compress_tips, "field 'mCompressTipsText'", TextView.class);
    target.mCompressBar = Utils.findRequiredViewAsType(source, R.id.seekbar_compress, "field 'mCompressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_change_or_restart_compress, "field 'mChangeOrRestartCompress' and method 'onClick'");
    target.mChangeOrRestartCompress = Utils.castView(view, R.id.btn_change_or_restart_compress, "field 'mChangeOrRestartCompress'", QMUIRoundButton.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_add_video_layout, "field 'mAddVideoLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_compress_success_layout, "field 'mCompressSuccessLayout' and method 'onClick'");
    target.mCompressSuccessLayout = Utils.castView(view, R.id.ll_compress_success_layout, "field 'mCompressSuccessLayout'", LinearLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoController = Utils.findRequiredViewAsType(source, R.id.ll_video_controller, "field 'mVideoController'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mIvPlayIcon' and method 'onClick'");
    target.mIvPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mVideoSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mVideoSeekbar'", SeekBar.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mUploadTipsText = Utils.findRequiredViewAsType(source, R.id.tv_upload_progress_tips, "field 'mUploadTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_restart_upload, "field 'mRestartUpload' and method 'onClick'");
    target.mRestartUpload = Utils.castView(view, R.id.btn_restart_upload, "field 'mRestartUpload'", QMUIRoundButton.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_layout, "field 'mUploadLayout' and method 'onClick'");
    target.mUploadLayout = Utils.castView(view, R.id.ll_upload_layout, "field 'mUploadLayout'", LinearLayout.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUploadBar = Utils.findRequiredViewAsType(source, R.id.seekbar_upload, "field 'mUploadBar'", SeekBar.class);
    target.mAddVideoTipsText = Utils.findRequiredViewAsType(source, R.id.tv_add_video_tips, "field 'mAddVideoTipsText'", TextView.class);
    // From here on, views are only click sources. Their lookups name method 'onClick' alone,
    // nothing is assigned on target, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.btn_change_video, "method 'onClick'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_video, "method 'onClick'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "method 'onClick'");
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires. A second call finds target
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MicroVideoControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated call stop at the check above.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.mLoadingBar = null;
    target.mAddVideo = null;
    target.mAddVideoTipsLayout = null;
    target.mCompressTipsText = null;
    target.mCompressBar = null;
    target.mChangeOrRestartCompress = null;
    target.mAddVideoLayout = null;
    target.mCompressSuccessLayout = null;
    target.mVideoController = null;
    target.mIvPlayIcon = null;
    target.mTvCurrent = null;
    target.mVideoSeekbar = null;
    target.mTvTotal = null;
    target.mUploadTipsText = null;
    target.mRestartUpload = null;
    target.mUploadLayout = null;
    target.mUploadBar = null;
    target.mAddVideoTipsText = null;

    // Removing each listener matters as well as nulling the field. The anonymous listeners capture
    // the final target, so a view that kept its listener would keep the control view reachable and
    // could still call onClick after unbinding.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
  }
}
