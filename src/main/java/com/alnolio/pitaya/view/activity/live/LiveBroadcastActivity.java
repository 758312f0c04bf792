/*
 * Runs one live lesson screen: it plays the lesson stream with TXLivePlayer, runs the lesson's
 * chat room, rotates recommended courses and switches between a portrait layout and a full-screen
 * landscape layout. onCreate wires the injected helpers to this view, checks the network and asks
 * to enter the room for the lesson id carried in the launch intent. Results come back through the
 * view callbacks: onEnterLessonSucc loads chat history, starts the player, schedules the forced
 * close and starts the course carousel, while the member, message, ban and network callbacks keep
 * the views current. The room data the player and title read, such as the play URL, room id and
 * lesson name, comes from the static CurChatRoomInfoCache. Each orientation change reinflates the
 * layout and rebinds every view field, so all later view code must work with whichever layout
 * version is current.
 */
package com.alnolio.pitaya.view.activity.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linchaolong.android.floatingpermissioncompat.FloatingPermissionCompat;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.FloatCourseBean;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerLiveBroadcastComponent;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule;
import com.alnolio.pitaya.support.utils.FloatWindowManager;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.PullRefreshLayout;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.DialogPlusView;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.IntroduceCoursedapter;
import com.alnolio.pitaya.view.activity.live.modelview.ChatRoomView;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view for the dialog, mine and chat room helpers, as the play listener for
 * TXLivePlayer and as the content filler for the course popup, so most public methods are
 * callbacks driven by those objects rather than by this class.
 */
public class LiveBroadcastActivity extends BaseActivity
        implements DialogPlusView, MineView, ChatRoomView, ITXLivePlayListener, CommonPopupWindow.ViewInterface {

    @Inject
    ChatContentAdapter mChatContentAdapter;
    @Inject
    IntroduceCoursedapter mIntroduceCoursedapter;
    @Inject
    LiveHelper mLiveHelper;
    @Inject
    ChatRoomHelper mChatRoomHelper;

    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.tx_live_video)
    TXCloudVideoView mTxVideoView;

    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.recycler_view_message)
    RecyclerView mChatRecyclerView;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.et_message_input)
    EditText mInputEditView;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_loading)
    ViewGroup mLoadingLayout;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_retry)
    ViewGroup mRetryLayout;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_not_net_tips_layout)
    ViewGroup mNotNetTipsLayout;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_title_bar)
    ViewGroup mTitleBar;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.rl_zoom_in)
    ViewGroup mZoomIn;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.tv_send)
    TextView mSendView;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.rl_send_review)
    ViewGroup mSendReviewLayout;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_course_introduce)
    ViewGroup mIntroduceLayout;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_send_review)
    ViewGroup mSendReviewEditLayout;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.rl_drawer)
    ViewGroup mVDrawer;

    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ly_root_view)
    LinearLayout mPortraitRootView;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.rl_land_root_view)
    RelativeLayout mLandRootView;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.ll_chat_zone_view)
    ViewGroup mLlChatZoneView;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.iv_drawer)
    ImageView mIvDrawer;

    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.tv_course_name)
    TextView mCourseName;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.tv_course_teacher)
    TextView mCourseTeacher;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.tv_course_title)
    TextView mCourseTitle;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.tv_online_num)
    TextView mOnlineNum;
    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.iv_icon_down)
    ImageView mIconDown;

    @SuppressWarnings("unused")
    @Nullable
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefreshLayout;

    public static final String TYPE_LIVE_BROADCAST = "LIVE_BROADCAST";
    /**
     * Intent extra key under which the FloatCourseBean travels; written by getLiveBroadIntent and
     * read back in init().
     */
    public static final String FLOAT_BEAN = "float_bean";
    /**
     * Three system variable names joined by '&', sent to getShareInfoFromServer; the response
     * fields with these names build the share link and texts.
     */
    public static final String SHARE_MSG = "SHARE_COURSE_SUBTITLE&SHARE_COURSE_TITLE&SHARE_COURSE_URL";

    /**
     * Stays false until the first online count succeeds or fails, so member join and quit events
     * are ignored before there is a base number to adjust.
     */
    private boolean isLoadCountFinish;
    /**
     * True once startPlay has been issued; initVideoPlayer then resumes instead of restarting.
     * destroyPlayer and showNetErrorDeal clear it so the next call starts the stream again.
     */
    private boolean mPlaying = false;
    /**
     * Holds the "first" flag of the latest non-WIFI report; together with a false mWifiStatus it
     * blocks initVideoPlayer until the user taps play over mobile data.
     */
    private boolean mFirstEnter = false;
    private boolean mWifiStatus = false;
    /**
     * Set while a pull-to-refresh is running so repeated pulls do not request the same history
     * page twice.
     */
    private boolean mRefreshing = false;
    /**
     * True while the user is banned from chatting; sending is refused and the state is replayed
     * after a layout rebuild.
     */
    private boolean mShutStatusing = false;
    private long mOnLineCount;

    /**
     * Flipped on every onConfigurationChanged call, so it alternates with each delivered
     * configuration change and chooses the landscape or portrait root for transitions.
     */
    private boolean mInFullScreenMode = false;
    /**
     * Whether the landscape chat panel beside the video is open; toggled by the drawer handle.
     */
    private boolean mIsChatZoneViewShow = false;

    private TXLivePlayer mTxLivePlayer;
    private TXLivePlayConfig mTxLiveConfig;


    private AlertDialog mDialog;
    /**
     * Timer that ends the lesson at the cached force close time.
     */
    private Subscription mQuitSubscription;
    private Subscription mViewsSubscription;
    /**
     * Short timer that brings the message entry bar back after the editor is hidden.
     */
    private Subscription mDelayPlaySubscription;
    private FloatCourseBean mFloatCourseBean;
    /**
     * Four second fallback that stops the refresh spinner if no history arrives.
     */
    private Subscription mDelayRefreshSubscription;

    private List<ChatRoomBean.Recommend> mRecommendList;
    /**
     * Repeating five second timer that cycles the recommended course shown in the introduce bar.
     */
    private Subscription mTimerIntroduceSubscription;
    private DialogPlusHelper mDialogPlusHelper;
    private SystemVariableResponse mSystemVariableResponse;
    private MineHelper mMineHelper;



    /**
     * Next rotation for the down arrow: true means the next call turns it to 180 degrees, false
     * turns it back to 0.
     */
    private boolean mRotated = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_broadcast);
        ButterKnife.bind(this);

        // Injection must finish first because every following step uses the injected adapters and
        // helpers.
        initInjector();
        setBaseView();
        // The screen starts in portrait, so the non-full-screen window mode is applied.
        mLiveHelper.showFullScreen(this, false);
        initPortraitViews();
        // The listener is registered before the check so the check's result reaches
        // onWifiListener.
        mLiveHelper.checkWifiListener(this);
        mLiveHelper.checkWifiStatus();
        // Uses the bean read in init(); the outcome arrives in onEnterLessonSucc or
        // onEnterLessonFail.
        mChatRoomHelper.startEnterRoom(mFloatCourseBean.mLessonId);

        // The share settings arrive later in onShareWxInfoSuccess; sharing does nothing until
        // then.
        mMineHelper.getShareInfoFromServer(SHARE_MSG);
    }

    private void initClickEvent() {
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores a new pull while an earlier one is still waiting for messages or its
                // timeout.
                if (mRefreshing) {
                    return;
                }
                mRefreshing = true;
                // A missing or non-positive sequence number leaves nothing older to request, so
                // the spinner is stopped at once.
                if (CurChatRoomInfoCache.reqMsgSeq == null || CurChatRoomInfoCache.reqMsgSeq <= 0) {
                    cancelRefresh();
                } else {
                    mLiveHelper.loadMessages();
                    // Any earlier fallback timer is dropped so only one four second timeout is
                    // running.
                    unsubscribe(mDelayRefreshSubscription);
                    mDelayRefreshSubscription = Observable.timer(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    cancelRefresh();
                                }
                            });
                }
            }
        });
        // The input field may be absent from the current layout version, so the watcher is only
        // attached when it exists.
        if (mInputEditView != null) {
            mInputEditView.addTextChangedListener(new DefaultTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only input such as "   " trims to empty and keeps the send button
                    // disabled with the grey icon.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        mSendView.setClickable(false);
                        mSendView.setBackgroundResource(R.drawable.icon_unsend_message);
                    } else {
                        mSendView.setClickable(true);
                        mSendView.setBackgroundResource(R.drawable.icon_send_message);
                    }
                }
            });
        }
    }

    @Override
    protected void init() {
        // Reads the lesson bean from the launch intent; onCreate then uses its lesson id to enter
        // the room.
        mFloatCourseBean = getIntent().getParcelableExtra(FLOAT_BEAN);
    }

    private void initPortraitViews() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Portrait passes 8 to the adapter and landscape passes 16; the adapter alone decides what
        // the value changes.
        mChatContentAdapter.setOrientation(8);
        mChatRecyclerView.setAdapter(mChatContentAdapter);

        // Registered here so that each portrait rebuild reattaches listeners to the newly bound
        // refresh layout and input.
        initClickEvent();
    }

    private void setBaseView() {
        mDialogPlusHelper.setBaseView(this);
        mMineHelper.setBaseView(this);
        mChatRoomHelper.setView(this);
        mLiveHelper.setBaseView(this);
    }

    private void initInjector() {
        DaggerLiveBroadcastComponent.builder()
                .applicationComponent(getApplicationComponent())
                .liveBroadcastModule(new LiveBroadcastModule())
                .build()
                .inject(this);

        // These two helpers come straight from the application component rather than from the live
        // broadcast injection.
        mDialogPlusHelper = getApplicationComponent().dialogPlusHelper();
        mMineHelper = getApplicationComponent().mineHelper();
    }

    @Optional
    @OnClick(R.id.ll_retry)
    public void retry() {
        // Hides the old surface before initVideoPlayer either resumes or restarts, depending on
        // mPlaying.
        mTxVideoView.setVisibility(View.INVISIBLE);
        initVideoPlayer();
    }

    @Optional
    @OnClick(R.id.tv_play_by_4g)
    public void playBy4G() {
        showLNetTipsLayout(false);
        // Clearing the flag lifts the non-WIFI guard in initVideoPlayer so playback goes ahead
        // over mobile data.
        mFirstEnter = false;
        initVideoPlayer();
    }

    @Optional
    @OnClick(R.id.fl_back)
    public void back() {
        // In landscape the back button leaves full screen instead of closing; only portrait
        // finishes the activity.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchFullScreen();
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        }
    }

    @Optional
    @OnClick(R.id.tv_right)
    public void share() {
        mDialogPlusHelper.alertSimpleDialog(this);
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.ll_send_message)
    public void sendReviewClick(View view) {
        // A banned user gets a toast and the editor stays hidden.
        if (mShutStatusing) {
            ToastUtils.showShortToast(getString(R.string.hint_has_been_banned));
        } else {
            mSendReviewEditLayout.setVisibility(View.VISIBLE);
            mInputEditView.setFocusable(true);
            mInputEditView.requestFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard here because the input has just taken focus.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            mSendReviewLayout.setVisibility(View.GONE);
            // An open course popup means the arrow is flipped, so it is rotated back before the
            // popup is dismissed.
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                rotateIconDown();
            }
            dismissPopWindow();
        }
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.tv_send)
    public void sendMessage(View view) {
        // The button stays disabled until the text changes again, which blocks double sends of the
        // same text.
        mSendView.setClickable(false);
        sendMessage();
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.ll_video_parent)
    public void videoClick(View view) {
        // Tapping the video toggles the bars; showing them also restarts the three second
        // auto-hide timer.
        if (mTitleBar.getVisibility() == View.VISIBLE) {
            switchStatusBar(true);
        } else {
            switchStatusBar(false);
            scheduleHideBarViews();
        }
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.rl_zoom_in)
    public void zoom(View view) {
        switchFullScreen();
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.rl_course_introduce)
    public void introduceClick(View view) {
        // The arrow rotates on every click, whether this opens or closes the popup, keeping it in
        // step with the popup state.
        rotateIconDown();
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            showDownPop(view);
        }
    }

    private void rotateIconDown() {
        TransitionManager.beginDelayedTransition(mPortraitRootView, new Rotate());
        // Example: starting with mRotated true, the first call turns the arrow to 180 degrees and
        // the second back to 0.
        mIconDown.setRotation(mRotated ? 180 : 0);
        mRotated = !mRotated;
    }

    CommonPopupWindow mPopupWindow;

    public void showDownPop(View view) {
        // A new popup is only built when none is showing; its content is filled by the
        // getChildView callback.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_window_down)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(false)
                    .setAnimationStyle(R.style.AnimDown)
                    .create();
            mPopupWindow.showAsDropDown(view);
        }
    }

    public void sendMessage() {
        String message = mInputEditView.getText().toString().trim();
        // Empty input gets a hint toast; input that StringUtils.isValid rejects gets the too-long
        // toast instead.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.hint_input_message));
        } else if (StringUtils.isValid(message)) {
            TIMMessage tMsg = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(message);
            // The group text is sent only when addElement returns 0; any other result drops the
            // message silently.
            if (tMsg.addElement(elem) == 0) {
                mLiveHelper.sendGroupText(tMsg);
            }
        } else {
            ToastUtils.showShortToast(ResUtils.getString(R.string.toast_input_string_too_long));
        }
    }

    public void switchFullScreen() {
        // Does nothing until a player exists, so a switch is impossible before playback has
        // started.
        if (mTxLivePlayer != null) {
            dismissPopWindow();
            // The player is fully torn down and mPlaying cleared, so initVideoPlayer after the
            // orientation change builds a new player and calls startPlay again.
            stopRtmpPlay();
            destroyPlayer();
            mPlaying = false;

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Requests the opposite orientation; the resulting configuration change arrives in
            // onConfigurationChanged.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mInFullScreenMode = !mInFullScreenMode;
        // Devices with a navigation bar get the system UI flags set directly; others use the
        // helper and have the keyboard hidden.
        if (mLiveHelper.checkDeviceHasNavigationBar(this)) {
            showProperViewHuawei();
        } else {
            mLiveHelper.showFullScreen(this, mInFullScreenMode);
            KeyboardUtil.hideKeyboard(getWindow().getDecorView());
        }

        // Reinflating replaces every view, and rebinding repoints all @BindView fields at the new
        // ones before initViews rewires them.
        setContentView(R.layout.activity_live_broadcast);
        ButterKnife.bind(this);
        initViews();
        // The no-network tips are hidden in full screen, where the non-WIFI path forces portrait
        // anyway.
        if (mInFullScreenMode) {
            showLNetTipsLayout(false);
        }
    }

    private void initViews() {
        // Portrait restores the title and replays the ban state so the entry bar and editor match
        // the current chat permission.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            initPortraitViews();
            mCourseTitle.setText(CurChatRoomInfoCache.lessonName);

            if (mShutStatusing) {
                onShutNotifyListener();
            } else {
                onUnShutNotifyListener();
            }

        } else {
            initLandViews();
        }

        // Restarts the stream in the newly bound video view; after switchFullScreen this is a
        // fresh startPlay.
        initVideoPlayer();
    }

    private void initLandViews() {
        // Landscape has no pull-to-refresh listener of its own, so the shared listeners are
        // attached here too.
        initClickEvent();
        mCourseTitle.setText(CurChatRoomInfoCache.lessonName);

        mVDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beginTransition();
                // Closing hides the chat panel and moves the handle back to a 16dp margin with the
                // 9x14dp left icon.
                if (mIsChatZoneViewShow) {
                    mLlChatZoneView.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams vParams = (ViewGroup.MarginLayoutParams) mVDrawer.getLayoutParams();
                    vParams.rightMargin = DisplayUtil.dip2px(16);

                    ViewGroup.MarginLayoutParams ivParams = (ViewGroup.MarginLayoutParams) mIvDrawer.getLayoutParams();
                    ivParams.width = DisplayUtil.dip2px(9);
                    ivParams.height = DisplayUtil.dip2px(14);
                    mIvDrawer.setLayoutParams(ivParams);
                    mIvDrawer.setImageResource(R.drawable.icon_drawer_left);
                    // The video background is reset to transparent only when the panel closes.
                    mTxVideoView.setBackgroundResource(R.color.transparent);
                } else {
                    mLlChatZoneView.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams vParams = (ViewGroup.MarginLayoutParams) mVDrawer.getLayoutParams();
                    // Opening shows the panel and pushes the handle to a 202dp margin so it sits
                    // beside the panel, with the 8x13dp right icon.
                    vParams.rightMargin = DisplayUtil.dip2px(202);

                    ViewGroup.MarginLayoutParams ivParams = (ViewGroup.MarginLayoutParams) mIvDrawer.getLayoutParams();
                    ivParams.width = DisplayUtil.dip2px(8);
                    ivParams.height = DisplayUtil.dip2px(13);
                    mIvDrawer.setLayoutParams(ivParams);
                    mIvDrawer.setImageResource(R.drawable.icon_drawer_right);
                }
                mIsChatZoneViewShow = !mIsChatZoneViewShow;
            }
        });
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChatContentAdapter.setOrientation(16);
        mChatRecyclerView.setAdapter(mChatContentAdapter);
    }


    public void finishByError() {
        // Used when the room cannot be entered: a toast explains the failure and the screen
        // closes.
        ToastUtils.showShortToast(ResUtils.getString(R.string.hint_fail_try_again_later));
        finish();
    }

    @Override
    public void onClickShareFriend(View v) {
        // Sharing waits for the server share settings; a tap before they arrive does nothing.
        if (mSystemVariableResponse == null) {
            return;
        }
        // The link is the configured share URL with the course id appended, e.g. a course id of 42
        // adds "42" to the end of the URL.
        mMineHelper.wechatShare(0,
                mSystemVariableResponse.SHARE_COURSE_URL
                        + mFloatCourseBean.mCourseId,
                mSystemVariableResponse.SHARE_COURSE_TITLE,
                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,
                mFloatCourseBean.mCourseName);
    }

    @Override
    public void onClickShareFriendGroup(View v) {
        if (mSystemVariableResponse == null) {
            return;
        }
        // Same share as onClickShareFriend except for the first argument, 1 here instead of 0.
        mMineHelper.wechatShare(1,
                mSystemVariableResponse.SHARE_COURSE_URL
                        + mFloatCourseBean.mCourseId,
                mSystemVariableResponse.SHARE_COURSE_TITLE,
                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,
                mFloatCourseBean.mCourseName);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onLoadPurchasedCourseSucc(boolean isFirst, CourseNewBean courses) {
    }

    @Override
    public void onLoadPurchasedCourseFail(String msg) {
    }

    @Override
    public void onShareWxInfoSuccess(String sUrl,
                                     String sTitle,
                                     String sSubtitle,
                                     SystemVariableResponse systemVariableResponse) {
        // Only the response object is kept; the separate url and text arguments are not used.
        mSystemVariableResponse = systemVariableResponse;
    }

    @Override
    public void onLoadCourseComplete() {
    }

    @Override
    public void onNewMessageSend(MessageBean msg) {
        // Only the user's own message clears the input, hides the keyboard and restores the entry
        // bar. Messages from others are appended, and scrolled to only when the list is at its end.
        if (msg.isSelf()) {
            mInputEditView.setText("");
            mSendView.setBackgroundResource(R.drawable.icon_unsend_message);
            mChatContentAdapter.addChatContent(msg);
            // Scrolls to the last index, itemCount minus one, which is the message just added.
            mChatRecyclerView.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
            KeyboardUtil.hideKeyboard(mInputEditView);
            // Hides the editor and brings the entry bar back after half a second.
            doExtraDeal();
        } else {
            // canScrollVertically(1) is false only at the bottom, so the list follows new messages
            // only when the user is already at the end.
            if (!mChatRecyclerView.canScrollVertically(1)) {
                mChatContentAdapter.addChatContent(msg);
                mChatRecyclerView.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
            } else {
                mChatContentAdapter.addChatContent(msg);
            }
        }
    }

    @Override
    public void onNewMessageSendFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onEnterLessonFail(String msg) {
        finishByError();
    }

    @Override
    public void onEnterLessonSucc(List<ChatRoomBean.Recommend> recommendList) {
        // Starts the online count; the result arrives in onCountSuccess or onCountFail.
        mChatRoomHelper.onLineCount(mFloatCourseBean.mLessonId);
        mRecommendList = recommendList;
        mCourseTitle.setText(CurChatRoomInfoCache.lessonName);
        // The message listener is bound to the cached room id, which is set by the time this
        // callback runs.
        mLiveHelper.initTIMListener(CurChatRoomInfoCache.roomId);
        mLiveHelper.loadMessages();
        scheduleForceQuit();
        // The player starts only after entering the room because it plays the cached play URL.
        initVideoPlayer();
        scheduleHideBarViews();
        initCourseIntroduce();
    }

    private void initCourseIntroduce() {
        // A null or empty recommendation list leaves the introduce bar hidden and no timer
        // running.
        if (mRecommendList != null && mRecommendList.size() > 0) {
            unSubscription(mTimerIntroduceSubscription);
            // A one-element array lets the anonymous callback advance the index between ticks.
            final int[] i = {0};
            setIntroduceData(i[0]);
            i[0]++;
            // The first course shows at once; each repeat then waits five seconds. Example with
            // three courses: 0 now, then 1, 2, then the index wraps back to 0.
            mTimerIntroduceSubscription = Observable.just(1)
                    .delay(5, TimeUnit.SECONDS).repeat(Long.MAX_VALUE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            if (i[0] > mRecommendList.size() - 1) {
                                i[0] = 0;
                            }
                            setIntroduceData(i[0]);
                            i[0]++;
                        }
                    });
        }
    }

    private void setIntroduceData(int index) {
        // Skipped when the current layout has no introduce bar, though the index keeps advancing.
        if (mIntroduceLayout != null) {
            ChatRoomBean.Recommend recommend = mRecommendList.get(index);
            TransitionManager.beginDelayedTransition(mPortraitRootView, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_IN));
            mIntroduceLayout.setVisibility(View.VISIBLE);
            mCourseName.setText(recommend.courseName);
            mCourseTeacher.setText(recommend.teacherName);
        }
    }

    private void scheduleHideBarViews() {
        // Dropping the old timer restarts the three second count, so each tap gets a full delay
        // before the bars hide.
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        switchStatusBar(true);
                    }
                });
    }

    private void switchStatusBar(boolean hide) {
        beginTransition();
        if (hide) {
            mTitleBar.setVisibility(View.GONE);
            mZoomIn.setVisibility(View.GONE);
            // With a drawer present it is hidden with the bars; without one, the online count is
            // shown while the bars are hidden and hidden while they show.
            if (mVDrawer != null) {
                mVDrawer.setVisibility(View.GONE);
            } else {
                mOnlineNum.setVisibility(View.VISIBLE);
            }
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            mZoomIn.setVisibility(View.VISIBLE);
            if (mVDrawer != null) {
                mVDrawer.setVisibility(View.VISIBLE);
            } else {
                mOnlineNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void beginTransition() {
        // Transitions must start on the root of the layout version now showing.
        if (mInFullScreenMode) {
            TransitionManager.beginDelayedTransition(mLandRootView);
        } else {
            TransitionManager.beginDelayedTransition(mPortraitRootView);
        }
    }

    private void initVideoPlayer() {
        // On a first non-WIFI report nothing plays until the user taps play over mobile data,
        // which clears mFirstEnter.
        if (!mWifiStatus && mFirstEnter) {
            return;
        }

        // The player and config are kept across calls; only destroyPlayer nulls them, after which
        // a new pair is built.
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(this);
            mTxLiveConfig = new TXLivePlayConfig();
        }

        // Lets the player adjust its buffer automatically between 1 and 5 seconds.
        mTxLiveConfig.setAutoAdjustCacheTime(true);
        mTxLiveConfig.setMinAutoAdjustCacheTime(1);
        mTxLiveConfig.setMaxAutoAdjustCacheTime(5);



        // Reattached on every call because the bound video view changes after each layout rebuild.
        mTxLivePlayer.setPlayerView(mTxVideoView);
        mTxLivePlayer.setPlayListener(this);
        mTxLivePlayer.enableHardwareDecode(true);
        mTxLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTxLivePlayer.setConfig(mTxLiveConfig);

        // A stream that was already started is resumed rather than restarted.
        if (mPlaying) {
            playResume();
        } else {
            mPlaying = true;
            mTxLivePlayer.startPlay(CurChatRoomInfoCache.playUrl, 1);
        }
    }

    private void playResume() {
        // Both the player and the view must exist; destroyPlayer nulls the view, which turns these
        // calls into no-ops.
        if (mTxLivePlayer != null && mTxVideoView != null) {
            mTxLivePlayer.resume();
        }
    }

    private void playPause() {
        if (mTxLivePlayer != null && mTxVideoView != null) {
            mTxLivePlayer.pause();
        }
    }

    private void scheduleForceQuit() {
        long forceCloseTime = CurChatRoomInfoCache.forceCloseTime;
        // Delay in milliseconds until the cached close time, e.g. a close time ten minutes ahead
        // gives 600000.
        long delay = forceCloseTime - System.currentTimeMillis();
        unsubscribe(mQuitSubscription);
        mQuitSubscription = Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finishByNormal();
                    }
                });
    }

    private void finishByNormal() {
        // Playback stops first, then the lesson-ended dialog replaces any dialog already shown.
        stopRtmpPlay();
        CommonDialogView dialogView = new CommonDialogView(this, false, true)
                .setTitle(ResUtils.getString(R.string.hint_course_end))
                .setLeftText(ResUtils.getString(R.string.hint_ok));
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        mDialog = builder.create();
        mDialog.setView(dialogView, 0, 0, 0, 0);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        // The width is set after show(), on the dialog's window attributes, fixing the dialog at
        // 244dp wide.
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        p.width = DisplayUtil.dip2px(244);
        mDialog.getWindow().setAttributes(p);

        dialogView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                // Confirming starts the quit sequence; readyToQuit then leaves the room and
                // quitRoomComplete finishes the activity.
                mLiveHelper.notifyQuitReady();
            }
        });
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void dismissPopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    private void stopRtmpPlay() {
        if (mTxLivePlayer != null) {
            // The listener is removed before stopping so events raised while stopping do not reach
            // onPlayEvent. The player object is kept, unlike in destroyPlayer.
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.stopPlay(false);
        }
    }

    @Override
    public void onGroupMemberNumChange(long memberNum) {
        // Builds HTML with the count and the person suffix in separate font colors, e.g. 25
        // becomes a colored "25" followed by the suffix.
        String num = "<font color=\"#FF6602\">" + memberNum + "</font>";
        String des = "<font color=\"#80FFFFFF\">" + ResUtils.getString(R.string.postfix_person) + "</font>";
        mOnlineNum.setText(Html.fromHtml(num + des));
    }

    @Override
    public void readyToQuit() {
        // Leaving the room ends in quitRoomComplete, which closes the screen.
        mChatRoomHelper.quitAVRoom();
    }

    @Override
    public void quitRoomComplete() {
        finish();
    }

    /**
     * =================================================================================
     * 人数监听相关代码
     * =================================================================================
     */
    @Override
    public void onMemberJoin(long memberNum) {
        // The memberNum argument is not used; the local count is moved by one from the base set in
        // onCountSuccess.
        if (isLoadCountFinish) {
            mOnLineCount += 1;
            onGroupMemberNumChange(mOnLineCount);
            DebugLog.d("在线人数====" + mOnLineCount);
        }
    }

    @Override
    public void onMemberQuit(long memberNum) {
        if (isLoadCountFinish) {
            mOnLineCount -= 1;
            onGroupMemberNumChange(mOnLineCount);
        }
    }

    @Override
    public void onNewMessageLoaded(List<MessageBean> messages) {
        // The size is read before adding so it is known whether the list already had content.
        int count = mChatContentAdapter.getItemCount();
        mChatContentAdapter.addChatContent(messages, 2);
        if (count > 0) {
            // When earlier content existed, the list moves up 40 pixels so the newly loaded older
            // messages come into view.
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }

    private void cancelRefresh() {
        // setRefreshing is only called when a layout exists and a refresh is running, but the flag
        // is always cleared.
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    @Override
    public void onNewMessageLoadedFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onShutNotifyListener() {
        // Besides the ban flag, doExtraDeal hides any open editor so typing stops at once.
        mShutStatusing = true;
        doExtraDeal();
    }

    @Override
    public void onUnShutNotifyListener() {
        mShutStatusing = false;
    }


    @Override
    public void onOfflineListener() {
        // Announces the offline state through a broadcast with this fixed action.
        sendBroadcast(new Intent("com.alnolio.pitaya.LOGIN_RECEIVER"));
    }

    @Override
    public void onWifiListener(String net, boolean first) {
        // An empty network name is handled as a connection error and shows the retry overlay.
        if (!TextUtils.isEmpty(net)) {
            if (!"WIFI".equals(net)) {
                // On a non-WIFI network playback pauses, the screen returns to portrait and the
                // video is hidden behind the tips.
                showLNetTipsLayout(true);
                playPause();
                enforcePortrait();
                mTxVideoView.setVisibility(View.INVISIBLE);
                mFirstEnter = first;
                mWifiStatus = false;
            } else {
                mNotNetTipsLayout.setVisibility(View.INVISIBLE);
                mRetryLayout.setVisibility(View.INVISIBLE);
                mWifiStatus = true;
                // On WIFI a started stream resumes and an unstarted one starts; on the first
                // report nothing starts here because onEnterLessonSucc starts the player.
                if (!first && mPlaying) {
                    mTxVideoView.setVisibility(View.VISIBLE);
                    playResume();
                } else if (!first) {
                    initVideoPlayer();
                }
            }
        } else {
            mNotNetTipsLayout.setVisibility(View.INVISIBLE);
            showNetErrorDeal();
        }
    }

    @Override
    public void onCountSuccess(long onLineCount) {
        isLoadCountFinish = true;
        mOnLineCount = onLineCount;
        onGroupMemberNumChange(mOnLineCount);
    }

    @Override
    public void onCountFail(String msg) {
        // The flag is set even on failure so join and quit events still move the count, starting
        // from its current value.
        isLoadCountFinish = true;
        mChatRoomHelper.getGroupInfo();
    }

    private void enforcePortrait() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void showLNetTipsLayout(boolean show) {
        mNotNetTipsLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        // The tips and the video are always shown opposite to each other.
        mTxVideoView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if (show) {
            stopLoadingAnimation();
        }
    }

    private void stopLoadingAnimation() {
        mRetryLayout.setVisibility(View.INVISIBLE);
        mLoadingLayout.setVisibility(View.INVISIBLE);
    }

    private void startLoadingAnimation() {
        mRetryLayout.setVisibility(View.INVISIBLE);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Every event is logged with the description from its bundle.
        String msg = param.getString("EVT_DESCRIPTION");
        DebugLog.e(event + "=" + msg);

        // event codes reported by the live player SDK
        switch (event) {
            // The stream ending is handled like the scheduled lesson end.
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                finishByNormal();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                stopLoadingAnimation();

                // Confirms the started state so later initVideoPlayer calls resume.
                mPlaying = true;
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                // The loading overlay is suppressed while the no-network tips are visible.
                if (mNotNetTipsLayout.getVisibility() == View.INVISIBLE) {
                    startLoadingAnimation();
                }
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                stopLoadingAnimation();
                break;
            // A disconnect shows the retry overlay and clears mPlaying.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                showNetErrorDeal();
                break;
            default:
                break;
        }
    }

    private void showNetErrorDeal() {
        // Clearing mPlaying makes the retry button call startPlay instead of resume.
        mPlaying = false;
        showRetryLayout(true);
        playPause();
    }

    private void showRetryLayout(boolean show) {
        // Shows the retry overlay and hides both the loading overlay and the video surface.
        mRetryLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.INVISIBLE);
        mTxVideoView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the room is left and the helpers and timers are cleared.
        destroyPlayer();
        dismissDialog();
        mChatRoomHelper.quitAVRoom();
        mChatRoomHelper.onDestroy();
        mLiveHelper.onDestroy();
        unSubscription(mViewsSubscription);
        unSubscription(mQuitSubscription);
        unsubscribe(mDelayRefreshSubscription);
        unsubscribe(mDelayPlaySubscription);
        unSubscription(mTimerIntroduceSubscription);
    }

    private void destroyPlayer() {
        if (mTxLivePlayer != null) {
            // Everything the player holds is released and nulled, so the next initVideoPlayer
            // builds a new player.
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.setConfig(null);
            mTxLivePlayer.setPlayerView(null);
            mTxLivePlayer = null;
        }
        if (mTxVideoView != null) {
            // The video view is destroyed and its field nulled; a layout rebind assigns a fresh
            // view.
            mTxVideoView.onDestroy();
            mTxVideoView = null;
        }
        // Cleared so any later start goes through startPlay.
        mPlaying = false;
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns null when the current layout has no input field.
        return mInputEditView != null ? new int[]{R.id.et_message_input} : null;
    }

    @Override
    public View[] filterByViews() {
        // Returns null unless both the send button and the input exist in the current layout.
        return mInputEditView != null && mSendView != null ? new View[]{mSendView, mInputEditView} : null;
    }

    @Override
    protected void doExtraDeal() {
        // Hides the editor now and shows the entry bar 500ms later; a new call replaces a pending
        // timer.
        mSendReviewEditLayout.setVisibility(View.GONE);
        unsubscribe(mDelayPlaySubscription);
        mDelayPlaySubscription = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mSendReviewLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @SuppressLint("InlinedApi")
    private void showProperViewHuawei() {
        int uiOptions;
        // Full screen hides both the navigation and status bars; KitKat and later add sticky
        // immersive mode, older versions use low profile.
        if (mInFullScreenMode) {
            KeyboardUtil.hideKeyboard(getWindow().getDecorView());
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
        } else {
            // Leaving full screen sets only the light status bar flag, replacing every flag set
            // before.
            uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onBackPressed() {
        // In full screen back returns to portrait; otherwise it starts the same quit sequence as
        // the lesson-ended dialog.
        if (mInFullScreenMode) {
            switchFullScreen();
        } else {
            mLiveHelper.notifyQuitReady();
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Fills the popup with a horizontal list of the recommended courses; item and child clicks
        // both lead to showFloatWindow.
        RecyclerView mIntroduceRecyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_introduce);
        mIntroduceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mIntroduceRecyclerView.setAdapter(mIntroduceCoursedapter);
        mIntroduceCoursedapter.setNewData(mRecommendList);
        mIntroduceCoursedapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
                showFloatWindow(position);
            }
        });
        mIntroduceCoursedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                showFloatWindow(position);
            }
        });
    }

    private void showFloatWindow(int position) {
        // An open popup means the arrow is flipped, so it is rotated back before the popup is
        // closed.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            rotateIconDown();
        }
        dismissPopWindow();
        // With overlay permission the bean gets the current play URL, the chosen course id goes to
        // VideoLiveActivity.getCourseIntroIntent, this screen closes and the float window is shown
        // with the bean.
        if (FloatingPermissionCompat.get().check(this)) {
            mFloatCourseBean.mPlayUrl = CurChatRoomInfoCache.playUrl;
            VideoLiveActivity.getCourseIntroIntent(this, mRecommendList.get(position).courseId);
            finish();
            FloatWindowManager.getInstance().show(mFloatCourseBean);
        } else {
            // Without permission a dialog offers to open the permission request; its cancel button
            // just closes it.
            DialogPlus dialogPlus = DialogPlus.newDialog(this)
                    .setCancelable(false)
                    .setContentBackgroundResource(R.color.white)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(R.layout.dialog_permiss_float_window))
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // 开启权限弹框的右边确定
                                case R.id.tv_right:
                                    dialog.dismiss();
                                    FloatingPermissionCompat.get().apply(LiveBroadcastActivity.this);
                                    break;
                                case R.id.tv_cancel: // 取消
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create();
            dialogPlus.show();
        }
    }

    public static Intent getLiveBroadIntent(Context context, FloatCourseBean floatCourseBean) {
        Intent in = new Intent(context, LiveBroadcastActivity.class);
        in.putExtra(FLOAT_BEAN, floatCourseBean);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen, and it is kept out
        // of the recent tasks list.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(in);
        // The activity is already started by the time the intent is returned.
        return in;
    }

}
