/*
 * Connects a LogDetailActivity's view fields to the views with matching ids under a root view, and
 * undoes that in unbind. The constructor looks up every id in a fixed order and stores each view
 * on the activity. It also attaches click listeners to the release, unread and read layouts, and
 * all three forward to the activity's OnViewClicked. The three clickable views are also kept in
 * this object, because unbind needs them to detach those listeners after it has cleared the
 * activity's fields. unbind may be called only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

import indi.liyi.viewer.ImageViewer;

public class LogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LogDetailActivity target;

  /**
   * Kept so unbind can remove the release layout's click listener after the activity field is
   * cleared.
   */
  private View view7f0903ae;

  private View view7f0902e6;

  private View view7f0902e8;

  @UiThread
  public LogDetailActivity_ViewBinding(LogDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogDetailActivity_ViewBinding(final LogDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has a different type, and
    // the quoted text names the field in that error, so a layout change fails here rather than
    // later with a null field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.ivUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'ivUserAvator'", QMUIRadiusImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tvFirstTitle'", TextView.class);
    target.tvFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_first_content, "field 'tvFirstContent'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_second_content, "field 'tvSecondContent'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The ids for the read and unread counts lack the tv_ prefix the other text fields use, so
    // layout and binding must agree on exactly these names.
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.read_count, "field 'tvReadCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'tvUnReadCount'", TextView.class);
    target.readLine = Utils.findRequiredView(source, R.id.read_line, "field 'readLine'");
    target.unreadLine = Utils.findRequiredView(source, R.id.unread_line, "field 'unreadLine'");
    target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'mPictureRecyclerView'", RecyclerView.class);
    target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_recycler, "field 'mReadRecyclerView'", RecyclerView.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.image_viewer, "field 'imageViewer'", ImageViewer.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The view is looked up once, cast for the field, stored for unbind, and then given the
    // listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'OnViewClicked'");
    target.llRelease = Utils.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    view7f0903ae = view;
    // The debouncing listener ignores a repeat tap that lands before it has re-armed, so a fast
    // double tap reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_third_title, "field 'tvThirdTitle'", TextView.class);
    target.tvThirdContent = Utils.findRequiredViewAsType(source, R.id.tv_third_content, "field 'tvThirdContent'", TextView.class);
    target.tvFourthTitle = Utils.findRequiredViewAsType(source, R.id.tv_fourth_title, "field 'tvFourthTitle'", TextView.class);
    target.tvFourthContent = Utils.findRequiredViewAsType(source, R.id.tv_fourth_content, "field 'tvFourthContent'", TextView.class);
    target.tvFifthTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifth_title, "field 'tvFifthTitle'", TextView.class);
    target.tvFifthContent = Utils.findRequiredViewAsType(source, R.id.tv_fifth_content, "field 'tvFifthContent'", TextView.class);
    target.tvSixthTitle = Utils.findRequiredViewAsType(source, R.id.tv_sixth_title, "field 'tvSixthTitle'", TextView.class);
    target.tvSixthContent = Utils.findRequiredViewAsType(source, R.id.tv_sixth_content, "field 'tvSixthContent'", TextView.class);
    target.tvSeventhTitle = Utils.findRequiredViewAsType(source, R.id.tv_seventh_title, "field 'tvSeventhTitle'", TextView.class);
    target.tvSeventhContent = Utils.findRequiredViewAsType(source, R.id.tv_seventh_content, "field 'tvSeventhContent'", TextView.class);
    // The unread layout uses the same OnViewClicked as the release layout, so that method must
    // tell the views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_unread, "field 'llUnread' and method 'OnViewClicked'");
    target.llUnread = Utils.castView(view, R.id.ll_unread, "field 'llUnread'", LinearLayout.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The read layout is the third view routed to OnViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_read, "field 'llRead' and method 'OnViewClicked'");
    target.llRead = Utils.castView(view, R.id.ll_read, "field 'llRead'", LinearLayout.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.ll_location_layout, "field 'mLocationLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this object no longer holds the
    // activity even though the remaining steps run on the local copy.
    this.target = null;

    target.mTopBar = null;
    target.ivUserAvator = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvFirstTitle = null;
    target.tvFirstContent = null;
    target.tvSecondTitle = null;
    target.tvSecondContent = null;
    target.tvLocation = null;
    target.tvReadCount = null;
    target.tvCommentCount = null;
    target.tvUnReadCount = null;
    target.readLine = null;
    target.unreadLine = null;
    target.mPictureRecyclerView = null;
    target.mReadRecyclerView = null;
    target.mCommentRecyclerView = null;
    target.imageViewer = null;
    target.mEtContent = null;
    target.llRelease = null;
    target.tvThirdTitle = null;
    target.tvThirdContent = null;
    target.tvFourthTitle = null;
    target.tvFourthContent = null;
    target.tvFifthTitle = null;
    target.tvFifthContent = null;
    target.tvSixthTitle = null;
    target.tvSixthContent = null;
    target.tvSeventhTitle = null;
    target.tvSeventhContent = null;
    target.llUnread = null;
    target.llRead = null;
    target.mLocationLayout = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and a
    // view outliving the activity would otherwise keep it reachable.
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
  }
}
