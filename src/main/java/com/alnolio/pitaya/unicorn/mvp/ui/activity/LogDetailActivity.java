/*
 * Shows one work log and its comment thread, and lets its author edit or delete it. ARouter fills
 * id, title and memberId, then initData wires the views and asks the presenter for the detail,
 * which comes back through logDetailSuccess and is kept in mCourseInfoBean for later edit and
 * comment actions. Posting goes through the release button, using the reply target that a comment
 * tap stores in mAnswerName, mAnswerId and mCommentId. A successful post refreshes only the
 * comments, while returning from the edit screen with request code 10 reloads everything.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.liyi.viewer.ImageViewerUtil;
import com.liyi.viewer.ViewData;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.mvp.model.bean.LogCacheData;
import com.alnolio.pitaya.unicorn.di.component.DaggerLogDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.LogDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactInnerClass;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LogCommentAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LogImageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ReadLogAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import indi.liyi.viewer.ImageDrawee;
import indi.liyi.viewer.ImageViewer;
import indi.liyi.viewer.listener.OnBrowseStatusListener;
import indi.liyi.viewer.listener.OnItemChangedListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The route path is how other screens open this page through ARouter; long clicks on the content
 * rows come back to onLongClick through the View.OnLongClickListener interface.
 */
@Route(path = "/study/LogDetailActivity")
public class LogDetailActivity extends MySupportActivity<LogDetailPresenter> implements LogDetailContract.View,View.OnLongClickListener {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_user_avator)
    QMUIRadiusImageView ivUserAvator;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Loads the author avatar in logDetailSuccess; injected by the Dagger component built in
     * setupActivityComponent.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * Log key taken from the intent extra "id"; every presenter request here (load, delete,
     * comment, reply) is keyed by it.
     */
    @Autowired
    String id;
    /**
     * Shown as the top bar title by initTopbar.
     */
    @Autowired
    String title;
    /**
     * The log author's member id; when it equals the cached current user id, initTopbar adds the
     * owner menu, and when it is null no menu is added.
     */
    @Autowired
    String memberId;

    @BindView(R.id.tv_first_title)
    TextView tvFirstTitle;
    @BindView(R.id.tv_first_content)
    TextView tvFirstContent;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_second_content)
    TextView tvSecondContent;
    @BindView(R.id.tv_third_title)
    TextView tvThirdTitle;
    @BindView(R.id.tv_third_content)
    TextView tvThirdContent;
    @BindView(R.id.tv_fourth_title)
    TextView tvFourthTitle;
    @BindView(R.id.tv_fourth_content)
    TextView tvFourthContent;
    @BindView(R.id.tv_fifth_title)
    TextView tvFifthTitle;
    @BindView(R.id.tv_fifth_content)
    TextView tvFifthContent;
    @BindView(R.id.tv_sixth_title)
    TextView tvSixthTitle;
    @BindView(R.id.tv_sixth_content)
    TextView tvSixthContent;
    @BindView(R.id.tv_seventh_title)
    TextView tvSeventhTitle;
    @BindView(R.id.tv_seventh_content)
    TextView tvSeventhContent;
    @BindView(R.id.comment_recycler)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.picture_recycler)
    RecyclerView mPictureRecyclerView;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.ll_read)
    LinearLayout llRead;
    @BindView(R.id.ll_unread)
    LinearLayout llUnread;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;
    @BindView(R.id.ll_location_layout)
    LinearLayout mLocationLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.read_count)
    TextView tvReadCount;
    @BindView(R.id.unread_count)
    TextView tvUnReadCount;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.read_recycler)
    RecyclerView mReadRecyclerView;
    /**
     * Both adapters come from the Dagger module, so they exist before initRecyclerview attaches
     * them.
     */
    @Inject
    LogImageAdapter mPictureAdapter;
    @Inject
    ReadLogAdapter mReadAdapter;
    /**
     * Not injected: initRecyclerview creates it over mCommentList, so initRecyclerview must run
     * before initListener sets its click listener.
     */
    LogCommentAdapter mCommentAdapter;
    @BindView(R.id.read_line)
    View readLine;
    @BindView(R.id.unread_line)
    View unreadLine;

    //读过的人
    private ArrayList<LogResultBean.LogListBean.AvatarPreviewBean> readList;
    //未读的人
    private ArrayList<LogResultBean.LogListBean.AvatarPreviewBean> unreadList;
    /**
     * Most recent detail from the presenter; it is null until the first logDetailSuccess, and
     * editing and top-level posting both read from it.
     */
    private LogResultBean.LogListBean mCourseInfoBean;
    /**
     * Picture URLs split from the log's comma-separated url field; the same list instance feeds
     * the picture adapter and the full-screen viewer.
     */
    private ArrayList<String> mPictureList = new ArrayList<>();
    private ArrayList<String> mtempPictureList = new ArrayList<>();
    private DialogPlus mDeleteDialog;
    //跟帖评论
    private List<LogResultBean.LogListBean.WorkLogCommentDTOListBean> mCommentList = new ArrayList<>();
    /**
     * Display name inserted into the reply prefix; the text watcher searches for it to detect that
     * the prefix was deleted, and sending cuts the text after it.
     */
    private String mAnswerName; //回复人姓名
    /**
     * Trimmed text of the last long-pressed view, copied to the clipboard by the popup.
     */
    private String copyContent;
    private QMUIDialog mTipsDialog;
    /**
     * Member being replied to; non-null together with mAnswerName selects the reply path when
     * sending.
     */
    private String mAnswerId;
    /**
     * Top-level comment id a reply attaches to, so a reply to a reply still lands on the parent
     * thread.
     */
    private String mCommentId;

    /**
     * One ViewData per entry of mtempPictureList, holding the on-screen bounds for a picture.
     */
    private List<ViewData> mContentViewList = new ArrayList<>();
    //查看大图
    @BindView(R.id.image_viewer)
    ImageViewer imageViewer;
    /**
     * Screen size in pixels, read in initData; dealContentViewer uses its width.
     */
    private Point mScreenSize;

    private CommonPopupWindow mPopupWindow;

    /**
     * Kept as a field so onDestroy can unregister the same listener instance.
     */
    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardToggleListener;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the image loader, both adapters
        // and the presenter; it has to run before initData touches mPresenter.
        DaggerLogDetailComponent.builder()
                .appComponent(appComponent)
                .logDetailModule(new LogDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_log_detail;
    }

    /**
     * Order matters: the comment adapter created in initRecyclerview must exist before
     * initListener registers on it. The delete dialog's handler reads mTipsDialog, which is only
     * created afterwards but is not used until a click. The false flag asks for a full render
     * rather than a comments-only refresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerview();
        initListener();
        initDeleteDialog();
        mScreenSize = ImageViewerUtil.getScreenSize(this);
        mPresenter.logDetail(false, id);
        initPopWindow();
        initTipsDialog();
    }

    private void initTipsDialog() {
        // Confirmation before deletion; confirming asks the presenter to delete the log, and the
        // outcome comes back through deleteWorkLogSuccess.
        mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.login_exit_login_title)
                .setMessage(R.string.login_right_to_delete_log)
                .addAction(R.string.login_cancel, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.login_comfirm, (dialog, index) -> {
                    mPresenter.deleteWorkLog(id);
                    dialog.dismiss();
                }).create();
    }

    // listener
    private void initListener() {
        // The release bar is visible only while the soft keyboard is open, so posting is possible
        // only while typing.
        mKeyboardToggleListener = isVisible -> {
            if (isVisible) {
                llRelease.setVisibility(View.VISIBLE);
            } else {
                llRelease.setVisibility(View.GONE);
            }
        };
        KeyboardUtils.addKeyboardToggleListener(this, mKeyboardToggleListener);

        // Every content row and the location text can be long-pressed to copy it; all of them
        // funnel into onLongClick.
        tvFirstContent.setOnLongClickListener(this);
        tvSecondContent.setOnLongClickListener(this);
        tvThirdContent.setOnLongClickListener(this);
        tvFourthContent.setOnLongClickListener(this);
        tvFifthContent.setOnLongClickListener(this);
        tvSixthContent.setOnLongClickListener(this);
        tvSeventhContent.setOnLongClickListener(this);
        tvLocation.setOnLongClickListener(this);

        //点击回复
        mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping your own row offers deletion; tapping anyone else's row starts a reply
                // to that person.
                final LogResultBean.LogListBean.WorkLogCommentDTOListBean item = mCommentAdapter.getItem(position);
                if (item.memberId.equals(UnicornCurUserInfoCache.memberId)) {
                    new IOSDialog.Builder(LogDetailActivity.this)
                            .setTitle("确认删除该评论")
                            .setCancelText("取消")
                            .setCancelTextColor(getResources().getColor(R.color.color3C3C3C))
                            .setConfirmText(getString(R.string.label_right))
                            .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                            .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                @Override
                                public void confirm() {
                                    // Header rows are top-level comments and rows built by
                                    // dealCommentList are answers, and each kind has its own
                                    // delete request.
                                    if (item.isHeader) {
                                        mPresenter.deleteWorkLogComment(item.id);
                                    } else {
                                        mPresenter.deleteWorkLogAnswer(item.id);
                                    }
                                }

                                @Override
                                public void cancel() {

                                }
                            })
                            .build().show(view);
                } else {
                    mAnswerName = item.avatarPreview.memberName;
                    mAnswerId = item.avatarPreview.memberId;
                    // A header row supplies its own id; an answer row supplies its parent
                    // commentId, so the reply joins the same thread.
                    mCommentId = item.isHeader ? item.id : item.commentId;
                    mEtContent.setText("回复:@" + mAnswerName + " ");
                    // Puts the cursor after the trailing space. For the name "Li" the text is
                    // 回复:@Li plus a space: 4 prefix characters + 2 = 6 after trimming, +1 = 7, the
                    // full length.
                    mEtContent.setSelection(mEtContent.getText().toString().trim().length() + 1);
                    mEtContent.requestFocus();
                    KeyboardUtil.showKeyboard((mEtContent));
                }
            }
        });

        // Watches the input so that deleting the reply prefix drops the reply target.
        mEtContent.addTextChangedListener(new DefaultTextWatcher() {
            // 先判断我们选中的评论人还存不存在,不存在置空
            @Override
            public void afterTextChanged(Editable editable) {
                //noinspection ConstantConditions
                if (mAnswerName != null && !TextUtils.isEmpty(editable.toString()) && editable.toString().indexOf(mAnswerName) == -1) {
                    mEtContent.setText("");
                    mAnswerId = null;
                    mAnswerName = null;
                }
            }
        });
    }

    /**
     * 长按弹窗
     */
    private void initPopWindow() {
        // Popup shown under a long-pressed view; the copy option is the only one kept, because the
        // turn-text option and its divider are hidden.
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.layout_pop_chat)
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView tvCopy = ButterKnife.findById(view, R.id.tv_copy_text);
                    tvCopy.setOnClickListener(v -> {
                        //复制文本
                        if (copyContent != null) {
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, copyContent);
                            //noinspection ConstantConditions
                            clipboardManager.setPrimaryClip(clipData);
                            ArmsUtils.makeText(this, getString(R.string.label_ready_copy));
                        }

                        mPopupWindow.dismiss();
                    });

                    // 隐藏转换选项
                    TextView turnText = ButterKnife.findById(view, R.id.tv_turn_text);
                    View mLine = ButterKnife.findById(view, R.id.view_divide);

                    turnText.setVisibility(View.GONE);
                    mLine.setVisibility(View.GONE);
                })
                .create();
    }

    /**
     * Replaces the placeholder bounds for one picture with its real on-screen rectangle. The y
     * value is the screen y minus 46dp and the status bar height; for example, screen y 500px with
     * a 60px status bar and 46dp = 138px at density 3 gives 302.
     */
    private void watchContentImage(int index, ImageView imageView) {
        int[] position = new int[2];
        imageView.getLocationOnScreen(position);
        ViewData viewData = mContentViewList.get(index);
        viewData.setTargetX(position[0]);
        viewData.setTargetY(position[1] - ImageViewerUtil.dp2px(this, 46) - QMUIDisplayHelper.getStatusBarHeight(this));
        viewData.setTargetWidth(imageView.getMeasuredWidth());
        viewData.setTargetHeight(imageView.getMeasuredHeight());
        mContentViewList.set(index, viewData);
    }

    /**
     * Rebuilds one ViewData per URL, all starting at (0,0) with full screen width and 200dp
     * height, so the index of each entry matches its index in mtempPictureList.
     */
    private void dealContentViewer(List<String> data) {
        mContentViewList.clear();
        mtempPictureList.clear();
        mtempPictureList.addAll(data);
        for (int index = 0; index < mtempPictureList.size(); ++index) {
            ViewData viewData = new ViewData();
            viewData.setTargetX(0);
            viewData.setTargetY(0);
            viewData.setTargetWidth(mScreenSize.x);
            viewData.setTargetHeight(ImageViewerUtil.dp2px(this, 200));
            mContentViewList.add(viewData);
        }
    }

    /**
     * Both grids use 5 columns. The picture grid gets 15dp and 10dp spacing, the read grid 24dp
     * and 0dp. The comment list is set up last.
     */
    private void initRecyclerview() {
        //图片
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mPictureRecyclerView.setLayoutManager(manager);
        int vSpace = ArmsUtils.dip2px(this, 10f);
        int hSpace = ArmsUtils.dip2px(this, 15f);
        mPictureRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, hSpace, true, vSpace));
        mPictureRecyclerView.setAdapter(mPictureAdapter);

        mPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the viewer at the tapped index over mPictureList. Binding the recycler
                // lets the viewer find the tapped cell, and images load through Glide at their
                // original size with a placeholder.
                imageViewer
                        .overlayStatusBar(false)
                        .imageData(mPictureList)
                        .bindViewGroup(mPictureRecyclerView)
                        .imageLoader(new indi.liyi.viewer.ImageLoader() {
                            @Override
                            public void displayImage(Object imagePath, ImageView imageView, LoadCallback loadCallback) {
                                GlideArms.with(LogDetailActivity.this)
                                        .load(imagePath)
                                        .placeholder(R.mipmap.public_rect_load_bg)
                                        .override(Target.SIZE_ORIGINAL)
                                        .into(imageView);
                            }
                        })
                        .loadProgressUI(null)
                        .playEnterAnim(true)
                        .playExitAnim(true)
                        .showIndex(false)
                        .watch(position);
            }
        });

        imageViewer.setOnItemChangedListener(new OnItemChangedListener() {
            @Override
            public void onItemChanged(int position, ImageDrawee imageDrawee) {
            }
        });

        imageViewer.setOnBrowseStatusListener(new OnBrowseStatusListener() {
            @Override
            public void onBrowseStatus(int position) {

            }
        });

        //已读未读人员
        GridLayoutManager readManager = new GridLayoutManager(this, 5);
        mReadRecyclerView.setLayoutManager(readManager);
        int readvSpace = ArmsUtils.dip2px(this, 0f);
        int readhSpace = ArmsUtils.dip2px(this, 24f);
        mReadRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, readhSpace, true, readvSpace));
        mReadRecyclerView.setAdapter(mReadAdapter);
        mReadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        //评论
        mCommentAdapter = new LogCommentAdapter(mCommentList);
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mCommentRecyclerView, mCommentAdapter);
    }

    private void initTopbar() {
        // The back button goes through onBackPressedSupport, so an open image viewer is closed
        // before the page is.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(title);
        if (memberId != null && memberId.equals(UnicornCurUserInfoCache.memberId)) {//表示和 当前登录人是一样的 可以删除
            mTopBar.addRightImageButton(R.mipmap.wmzx_dot, R.id.topbar_right_button).setOnClickListener(view -> {
                // The menu opens only when it is not already showing, and the keyboard is hidden
                // first so the two do not overlap.
                if (mDeleteDialog != null && !mDeleteDialog.isShowing()) {
                    KeyboardUtil.hideKeyboard((mEtContent));
                    mDeleteDialog.show();
                }
            });
        }
    }

    public void initDeleteDialog() {
        // Bottom sheet for the author with delete, modify and cancel actions; each action
        // dismisses the sheet before doing anything else.
        mDeleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_log_menu))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.enter_anim_bottom_1)
                .setOutAnimation(R.anim.down_out)
                .create();
        ViewGroup deleteHolder = (ViewGroup) mDeleteDialog.getHolderView();
        deleteHolder.findViewById(R.id.tv_delete).setOnClickListener(view -> {
            mDeleteDialog.dismiss();
            mTipsDialog.show();
        });

        deleteHolder.findViewById(R.id.tv_modify).setOnClickListener(view -> {
            mDeleteDialog.dismiss();
            handleEditLogParams();
        });

        deleteHolder.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            mDeleteDialog.dismiss();
        });
    }

    /**
     * Builds the edit payload inside an Observable so the loading dialog wraps the work, and the
     * lifecycle binding disposes it if the page ends. It then opens the edit screen with the log
     * type, id and payload, using request code 10, which onActivityResult checks.
     */
    private void handleEditLogParams() {
        Observable.create((ObservableOnSubscribe<LogCacheData>) emitter -> {
                    emitter.onNext(getParcelabeData());
                    emitter.onComplete();
                })
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(mLogCacheData -> RouterHelper.getPostcardWithAnim("/log/EditLogActivity")
                        .withInt("logType", this.mCourseInfoBean.logType)
                        .withString("id", this.mCourseInfoBean.id)
                        .withParcelable("mLogCacheData", mLogCacheData)
                        .navigation(this, 10));
    }

    /**
     * Converts the loaded log into the edit screen's cache form. Every recipient becomes a
     * pre-selected contact, the comma-separated picture URLs become a list, and both lists are
     * sent as JSON.
     */
    private LogCacheData getParcelabeData() {
        List<ContactInnerClass> mContactList = new ArrayList<>();
        for (LogResultBean.LogListBean.AvatarPreviewBean item : mCourseInfoBean.toMemberList) {
            ContactInnerClass contactInnerClass = new ContactInnerClass();
            contactInnerClass.setMemberId(item.memberId);
            contactInnerClass.setMemberName(item.memberName);
            contactInnerClass.setSelected(true);
            contactInnerClass.setUrl(item.url);
            mContactList.add(contactInnerClass);
        }

        List<String> mImageList = new ArrayList<>();
        if (!TextUtils.isEmpty(mCourseInfoBean.url)) {
            // For example "a.jpg,b.jpg" becomes [a.jpg, b.jpg]; an empty or null url leaves the
            // list empty.
            List<String> list = Arrays.asList(mCourseInfoBean.url.split(","));
            mImageList.addAll(new ArrayList<>(list));
        }

        // A null amount becomes an empty string and any other value goes through String.valueOf,
        // so 0 becomes "0" here even though the detail view hides a zero amount.
        String finshAmount = mCourseInfoBean.finshAmount == null ? "" : String.valueOf(mCourseInfoBean.finshAmount);
        String totalAmount = mCourseInfoBean.totalAmount == null ? "" : String.valueOf(mCourseInfoBean.totalAmount);
        String targetAmount = mCourseInfoBean.targetAmount == null ? "" : String.valueOf(mCourseInfoBean.targetAmount);

        return new LogCacheData(JSONHelper.toJson(mContactList),
                JSONHelper.toJson(mImageList),
                mCourseInfoBean.finishWork, mCourseInfoBean.unfinishWork,
                mCourseInfoBean.workPlan, mCourseInfoBean.logType,
                mCourseInfoBean.address, finshAmount, totalAmount, targetAmount,
                mCourseInfoBean.remark, mCourseInfoBean.callContent, mCourseInfoBean.callName, mCourseInfoBean.callSummary, mCourseInfoBean.callWay);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        // An open image viewer consumes the back key; only when it doesn't does the page close
        // with a slide-out transition.
        if (imageViewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
            return;
        }
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void logDetailSuccess(LogResultBean.LogListBean courseInfoBean, boolean commentFlag) {
        mCourseInfoBean = courseInfoBean;
        if (!commentFlag) {
            if (mCourseInfoBean.avatarPreview != null) {
                mImageLoader.loadImage(this, CommonImageConfigImpl.builder()
                        .url(StringUtils.null2EmptyStr(mCourseInfoBean.avatarPreview.url))
                        .placeholder(R.mipmap.w_default_yellow)
                        .imageView(ivUserAvator)
                        .build());
                // The user line is the author name alone, or the name followed by the log type
                // name when getTypeName returns one.
                if (!TextUtils.isEmpty(LogResultBean.getTypeName(mCourseInfoBean.logType))) {
                    tvUserName.setText(mCourseInfoBean.avatarPreview.memberName + "的" + LogResultBean.getTypeName(mCourseInfoBean.logType));
                } else {
                    tvUserName.setText(mCourseInfoBean.avatarPreview.memberName);
                }
                tvDate.setText(DateUtils.getDateToString(mCourseInfoBean.createTime));
            }

            // Day, week and month logs fill the same seven rows with their own period labels;
            // visit logs use the four call fields and hide rows five to seven. A logType matching
            // no case leaves the rows as they were before.
            switch (mCourseInfoBean.logType) {
                case LogResultBean.LOG_TYPE_DAY:
                    if (!TextUtils.isEmpty(mCourseInfoBean.finishWork)) {
                        tvFirstTitle.setVisibility(View.VISIBLE);
                        tvFirstContent.setVisibility(View.VISIBLE);
                        tvFirstTitle.setText("今日完成工作");
                        tvFirstContent.setText(mCourseInfoBean.finishWork);
                    } else {
                        tvFirstTitle.setVisibility(View.GONE);
                        tvFirstContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.unfinishWork)) {
                        tvSecondTitle.setVisibility(View.VISIBLE);
                        tvSecondContent.setVisibility(View.VISIBLE);
                        tvSecondTitle.setText("未完成工作");
                        tvSecondContent.setText(mCourseInfoBean.unfinishWork);
                    } else {
                        tvSecondTitle.setVisibility(View.GONE);
                        tvSecondContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.workPlan)) {
                        tvThirdTitle.setVisibility(View.VISIBLE);
                        tvThirdContent.setVisibility(View.VISIBLE);
                        tvThirdTitle.setText("明日工作计划");
                        tvThirdContent.setText(mCourseInfoBean.workPlan);
                    } else {
                        tvThirdTitle.setVisibility(View.GONE);
                        tvThirdContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.remark)) {
                        tvFourthTitle.setVisibility(View.VISIBLE);
                        tvFourthContent.setVisibility(View.VISIBLE);
                        tvFourthTitle.setText("备注");
                        tvFourthContent.setText(mCourseInfoBean.remark);
                    } else {
                        tvFourthTitle.setVisibility(View.GONE);
                        tvFourthContent.setVisibility(View.GONE);
                    }
                    /* 完成业绩栏 */
                    if (mCourseInfoBean.finshAmount != null && mCourseInfoBean.finshAmount != 0) {
                        tvFifthTitle.setVisibility(View.VISIBLE);
                        tvFifthContent.setVisibility(View.VISIBLE);
                        tvFifthTitle.setText("今日完成业绩");
                        tvFifthContent.setText(String.valueOf(mCourseInfoBean.finshAmount));
                    } else {
                        tvFifthTitle.setVisibility(View.GONE);
                        tvFifthContent.setVisibility(View.GONE);
                    }

                    /* 累计完成业绩 */
                    if (mCourseInfoBean.totalAmount != null && mCourseInfoBean.totalAmount != 0) {
                        tvSixthTitle.setVisibility(View.VISIBLE);
                        tvSixthContent.setVisibility(View.VISIBLE);
                        tvSixthTitle.setText("本月累计业绩");
                        tvSixthContent.setText(String.valueOf(mCourseInfoBean.totalAmount));
                    } else {
                        tvSixthTitle.setVisibility(View.GONE);
                        tvSixthContent.setVisibility(View.GONE);
                    }

                    /* 目标完成业绩 */
                    if (mCourseInfoBean.targetAmount != null && mCourseInfoBean.targetAmount != 0) {
                        tvSeventhTitle.setVisibility(View.VISIBLE);
                        tvSeventhContent.setVisibility(View.VISIBLE);
                        tvSeventhTitle.setText("本月目标业绩");
                        tvSeventhContent.setText(String.valueOf(mCourseInfoBean.targetAmount));
                    } else {
                        tvSeventhTitle.setVisibility(View.GONE);
                        tvSeventhContent.setVisibility(View.GONE);
                    }
                    break;
                case LogResultBean.LOG_TYPE_WEEK:
                    if (!TextUtils.isEmpty(mCourseInfoBean.finishWork)) {
                        tvFirstTitle.setVisibility(View.VISIBLE);
                        tvFirstContent.setVisibility(View.VISIBLE);
                        tvFirstTitle.setText("本周完成工作");
                        tvFirstContent.setText(mCourseInfoBean.finishWork);
                    } else {
                        tvFirstTitle.setVisibility(View.GONE);
                        tvFirstContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.unfinishWork)) {
                        tvSecondTitle.setVisibility(View.VISIBLE);
                        tvSecondContent.setVisibility(View.VISIBLE);
                        tvSecondTitle.setText("未完成工作");
                        tvSecondContent.setText(mCourseInfoBean.unfinishWork);
                    } else {
                        tvSecondTitle.setVisibility(View.GONE);
                        tvSecondContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.workPlan)) {
                        tvThirdTitle.setVisibility(View.VISIBLE);
                        tvThirdContent.setVisibility(View.VISIBLE);
                        tvThirdTitle.setText("下周工作计划");
                        tvThirdContent.setText(mCourseInfoBean.workPlan);
                    } else {
                        tvThirdTitle.setVisibility(View.GONE);
                        tvThirdContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.remark)) {
                        tvFourthTitle.setVisibility(View.VISIBLE);
                        tvFourthContent.setVisibility(View.VISIBLE);
                        tvFourthTitle.setText("备注");
                        tvFourthContent.setText(mCourseInfoBean.remark);
                    } else {
                        tvFourthTitle.setVisibility(View.GONE);
                        tvFourthContent.setVisibility(View.GONE);
                    }

                    /* 完成业绩栏 */
                    if (mCourseInfoBean.finshAmount != null && mCourseInfoBean.finshAmount != 0) {
                        tvFifthTitle.setVisibility(View.VISIBLE);
                        tvFifthContent.setVisibility(View.VISIBLE);
                        tvFifthTitle.setText("本周完成业绩");
                        tvFifthContent.setText(String.valueOf(mCourseInfoBean.finshAmount));
                    } else {
                        tvFifthTitle.setVisibility(View.GONE);
                        tvFifthContent.setVisibility(View.GONE);
                    }

                    /* 累计完成业绩 */
                    if (mCourseInfoBean.totalAmount != null && mCourseInfoBean.totalAmount != 0) {
                        tvSixthTitle.setVisibility(View.VISIBLE);
                        tvSixthContent.setVisibility(View.VISIBLE);
                        tvSixthTitle.setText("本月累计业绩");
                        tvSixthContent.setText(String.valueOf(mCourseInfoBean.totalAmount));
                    } else {
                        tvSixthTitle.setVisibility(View.GONE);
                        tvSixthContent.setVisibility(View.GONE);
                    }

                    /* 目标完成业绩 */
                    if (mCourseInfoBean.targetAmount != null && mCourseInfoBean.targetAmount != 0) {
                        tvSeventhTitle.setVisibility(View.VISIBLE);
                        tvSeventhContent.setVisibility(View.VISIBLE);
                        tvSeventhTitle.setText("本月目标业绩");
                        tvSeventhContent.setText(String.valueOf(mCourseInfoBean.targetAmount));
                    } else {
                        tvSeventhTitle.setVisibility(View.GONE);
                        tvSeventhContent.setVisibility(View.GONE);
                    }
                    break;
                case LogResultBean.LOG_TYPE_MONTH:
                    if (!TextUtils.isEmpty(mCourseInfoBean.finishWork)) {
                        tvFirstTitle.setVisibility(View.VISIBLE);
                        tvFirstContent.setVisibility(View.VISIBLE);
                        tvFirstTitle.setText("本月完成工作");
                        tvFirstContent.setText(mCourseInfoBean.finishWork);
                    } else {
                        tvFirstTitle.setVisibility(View.GONE);
                        tvFirstContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.unfinishWork)) {
                        tvSecondTitle.setVisibility(View.VISIBLE);
                        tvSecondContent.setVisibility(View.VISIBLE);
                        tvSecondTitle.setText("未完成工作");
                        tvSecondContent.setText(mCourseInfoBean.unfinishWork);
                    } else {
                        tvSecondTitle.setVisibility(View.GONE);
                        tvSecondContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.workPlan)) {
                        tvThirdTitle.setVisibility(View.VISIBLE);
                        tvThirdContent.setVisibility(View.VISIBLE);
                        tvThirdTitle.setText("下月工作计划");
                        tvThirdContent.setText(mCourseInfoBean.workPlan);
                    } else {
                        tvThirdTitle.setVisibility(View.GONE);
                        tvThirdContent.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mCourseInfoBean.remark)) {
                        tvFourthTitle.setVisibility(View.VISIBLE);
                        tvFourthContent.setVisibility(View.VISIBLE);
                        tvFourthTitle.setText("备注");
                        tvFourthContent.setText(mCourseInfoBean.remark);
                    } else {
                        tvFourthTitle.setVisibility(View.GONE);
                        tvFourthContent.setVisibility(View.GONE);
                    }

                    /* 完成业绩栏 */
                    if (mCourseInfoBean.finshAmount != null && mCourseInfoBean.finshAmount != 0) {
                        tvFifthTitle.setVisibility(View.VISIBLE);
                        tvFifthContent.setVisibility(View.VISIBLE);
                        tvFifthTitle.setText("本月完成业绩");
                        tvFifthContent.setText(String.valueOf(mCourseInfoBean.finshAmount));
                    } else {
                        tvFifthTitle.setVisibility(View.GONE);
                        tvFifthContent.setVisibility(View.GONE);
                    }

                    /* 累计完成业绩 */
                    if (mCourseInfoBean.totalAmount != null && mCourseInfoBean.totalAmount != 0) {
                        tvSixthTitle.setVisibility(View.VISIBLE);
                        tvSixthContent.setVisibility(View.VISIBLE);
                        tvSixthTitle.setText("本月累计业绩");
                        tvSixthContent.setText(String.valueOf(mCourseInfoBean.totalAmount));
                    } else {
                        tvSixthTitle.setVisibility(View.GONE);
                        tvSixthContent.setVisibility(View.GONE);
                    }

                    /* 目标完成业绩 */
                    if (mCourseInfoBean.targetAmount != null && mCourseInfoBean.targetAmount != 0) {
                        tvSeventhTitle.setVisibility(View.VISIBLE);
                        tvSeventhContent.setVisibility(View.VISIBLE);
                        tvSeventhTitle.setText("本月目标业绩");
                        tvSeventhContent.setText(String.valueOf(mCourseInfoBean.targetAmount));
                    } else {
                        tvSeventhTitle.setVisibility(View.GONE);
                        tvSeventhContent.setVisibility(View.GONE);
                    }
                    break;
                case LogResultBean.LOG_TYPE_VISIT:
                    //拜访方式
                    if (!TextUtils.isEmpty(mCourseInfoBean.callWay)) {
                        tvFirstTitle.setVisibility(View.VISIBLE);
                        tvFirstContent.setVisibility(View.VISIBLE);
                        tvFirstTitle.setText("拜访方式");
                        tvFirstContent.setText(mCourseInfoBean.callWay);

                    } else {
                        tvFirstTitle.setVisibility(View.GONE);
                        tvFirstContent.setVisibility(View.GONE);
                    }

                    //拜访对象
                    if (!TextUtils.isEmpty(mCourseInfoBean.callName)) {
                        tvSecondTitle.setVisibility(View.VISIBLE);
                        tvSecondContent.setVisibility(View.VISIBLE);
                        tvSecondTitle.setText("拜访对象");
                        tvSecondContent.setText(mCourseInfoBean.callName);
                    } else {
                        tvSecondTitle.setVisibility(View.GONE);
                        tvSecondContent.setVisibility(View.GONE);
                    }

                    //拜访内容
                    if (!TextUtils.isEmpty(mCourseInfoBean.callContent)) {
                        tvThirdTitle.setVisibility(View.VISIBLE);
                        tvThirdContent.setVisibility(View.VISIBLE);
                        tvThirdTitle.setText("拜访内容");
                        tvThirdContent.setText(mCourseInfoBean.callContent);
                    } else {
                        tvThirdTitle.setVisibility(View.GONE);
                        tvThirdContent.setVisibility(View.GONE);
                    }

                    //拜访总结
                    if (!TextUtils.isEmpty(mCourseInfoBean.callSummary)) {
                        tvFourthTitle.setVisibility(View.VISIBLE);
                        tvFourthContent.setVisibility(View.VISIBLE);
                        tvFourthTitle.setText("拜访总结");
                        tvFourthContent.setText(mCourseInfoBean.callSummary);
                    } else {
                        tvFourthTitle.setVisibility(View.GONE);
                        tvFourthContent.setVisibility(View.GONE);
                    }
                    tvFifthTitle.setVisibility(View.GONE);
                    tvFifthContent.setVisibility(View.GONE);

                    tvSixthTitle.setVisibility(View.GONE);
                    tvSixthContent.setVisibility(View.GONE);

                    tvSeventhTitle.setVisibility(View.GONE);
                    tvSeventhContent.setVisibility(View.GONE);
                    break;
            }

            // The location row collapses entirely when the log has no address.
            if (TextUtils.isEmpty(mCourseInfoBean.address)) {
                //没有地址 就隐藏
                mLocationLayout.setVisibility(View.GONE);
            } else {
                tvLocation.setText(mCourseInfoBean.address);
                mLocationLayout.setVisibility(View.VISIBLE);
            }

            //图片
            mPictureList.clear();
            if (!TextUtils.isEmpty(mCourseInfoBean.url)) {
                List<String> list = Arrays.asList(mCourseInfoBean.url.split(","));
                ArrayList<String> data = new ArrayList<>(list);
                mPictureList.addAll(data);
            }
            mPictureAdapter.setNewData(mPictureList);
            mPictureAdapter.notifyDataSetChanged();

            //接受人列表
            unreadList = new ArrayList<>();
            readList = new ArrayList<>();
            // With no recipient list, both lists stay empty and the count labels keep their
            // previous text.
            if (mCourseInfoBean.toMemberList != null) {
                for (int i = 0; i < mCourseInfoBean.toMemberList.size(); i++) {
                    if (mCourseInfoBean.toMemberList.get(i).isRead) {
                        readList.add(mCourseInfoBean.toMemberList.get(i));
                    } else {
                        unreadList.add(mCourseInfoBean.toMemberList.get(i));
                    }
                }

                //默认显示未读
                tvReadCount.setText("已读 " + readList.size());
                readLine.setVisibility(View.INVISIBLE);
                tvUnReadCount.setText("未读 " + unreadList.size());
                unreadLine.setVisibility(View.VISIBLE);
                mReadAdapter.setNewData(unreadList);
            }
        }

        //跟帖评论
        if (mCourseInfoBean.workLogCommentDTOList != null) {
            mCommentList.clear();
            dealCommentList();
            tvCommentCount.setText("评论" + mCommentList.size());
            mCommentAdapter.setNewData(mCommentList);
        }
    }

    /**
     * Flattens the thread: each top-level comment is followed by its answers, copied into separate
     * row entities. For example, two comments with 1 and 2 answers give 5 rows.
     */
    private void dealCommentList() {
        for (int i = 0; i < mCourseInfoBean.workLogCommentDTOList.size(); i++) {
            mCommentList.add(mCourseInfoBean.workLogCommentDTOList.get(i));

            for (int j = 0; j < mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.size(); j++) {
                // The answer row is built with false, so isHeader stays false and click handling
                // treats the row as a reply; its commentId points back to the parent.
                LogResultBean.LogListBean.WorkLogCommentDTOListBean mBeanItem = new LogResultBean.LogListBean.WorkLogCommentDTOListBean(false, "");
                mBeanItem.content = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).content;
                mBeanItem.avatarPreview = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).avatarPreview;
                mBeanItem.createTime = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).createTime;
                mBeanItem.workLogId = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).workLogId;
                mBeanItem.memberId = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).memberId;
                mBeanItem.id = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).id;
                mBeanItem.commentId = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).commentId;
                mBeanItem.toMemberId = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).toMemberId;
                mBeanItem.toMemberName = mCourseInfoBean.workLogCommentDTOList.get(i).answerDTOList.get(j).toMemberName;
                mCommentList.add(mBeanItem);
            }
        }
    }

    @Override
    public void logDetailFail(String message) {
        showMessage(message);
        finish();
    }


    @Override
    public void workLogCommentSuccess(BaseResponse response) {
        mAnswerId = null;
        mAnswerName = null;
        mCommentId = null;
        mEtContent.setText("");
        mPresenter.logDetail(true, id);
    }

    @Override
    protected void onDestroy() {
        if (mKeyboardToggleListener != null) {
            KeyboardUtils.removeKeyboardToggleListener(mKeyboardToggleListener);
            mKeyboardToggleListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void deleteWorkLogSuccess(BaseResponse response) {
        showMessage("删除成功");
        EventBus.getDefault().post(id, "TAG_DEL_LOG");
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        finish();
                    }
                });
    }

    @OnClick({R.id.ll_read, R.id.ll_release, R.id.ll_unread})
    public void OnViewClicked(View view) {
        // The read and unread tabs swap the grid's data, underline and text colours; the release
        // button validates the input and then sends it.
        switch (view.getId()) {
            case R.id.ll_read:
                mReadAdapter.setNewData(readList);
                unreadLine.setVisibility(View.INVISIBLE);
                readLine.setVisibility(View.VISIBLE);
                tvUnReadCount.setTextColor(getResources().getColor(R.color.color999999));
                tvReadCount.setTextColor(getResources().getColor(R.color.colorFF8634));
                break;
            case R.id.ll_unread:
                mReadAdapter.setNewData(unreadList);
                unreadLine.setVisibility(View.VISIBLE);
                readLine.setVisibility(View.INVISIBLE);
                tvReadCount.setTextColor(getResources().getColor(R.color.color999999));
                tvUnReadCount.setTextColor(getResources().getColor(R.color.colorFF8634));
                break;
            case R.id.ll_release:
                // Whitespace-only input counts as empty and is rejected with a prompt.
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    showMessage("请输入评论");
                    return;
                }
                String content = mEtContent.getText().toString().trim();

                //有评论人和被评论人的信息
                if (mAnswerId != null && mAnswerName != null) {
                    mPresenter.workLogCommentAnswer(id, content.substring(content.indexOf(mAnswerName) + mAnswerName.length()), mAnswerId, mCommentId);
                } else {
                    // Top-level path: sends the full text along with the log author's avatar URL
                    // taken from the loaded detail.
                    mPresenter.workLogComment(id, content, mCourseInfoBean.avatarPreview.url);
                }
                KeyboardUtil.hideKeyboard((mEtContent));
                break;
        }
    }

    /**
     * 接受编辑页面返回来的数据，然后刷新页面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 10 matches the navigation in handleEditLogParams; only RESULT_OK triggers a
        // full reload, and a cancelled edit leaves the page unchanged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            mPresenter.logDetail(false, id);
        }
    }

    /**
     * 长按
     *
     * @param v
     * @return
     */
    @Override
    public boolean onLongClick(View v) {
        //copy到粘贴板
        copyContent = ((TextView) v).getText().toString().trim();
        mPopupWindow.showAsDropDown(v, 20, 0, Gravity.CENTER);
        return true;
    }
}
