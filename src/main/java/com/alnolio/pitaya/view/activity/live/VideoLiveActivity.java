/*
 * Runs a course screen: a video player fragment on top, a lower pane that swaps between course
 * tabs and comments, two text inputs and a floating audio player bar. init binds views, takes the
 * course id from a push click or the COURSE_ID extra, wires the injected helpers, asks for share
 * settings and builds the fragments. When the base class calls authorSuccess, the intro helper
 * loads the course; its success callback feeds the tab fragment, rebuilds the comment fragment and
 * hides the loading layout. Input text, comments and messages leave as EventBus events, and
 * keyboard and send-success events come back the same way. Audio bar visibility combines
 * AudioPlayerService's static flags, fullscreen state and which lower pane is shown.
 */
package com.alnolio.pitaya.view.activity.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ActivityManager;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.internal.di.component.base.HasComponent;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.eventbus.CommentEvent;
import com.alnolio.pitaya.support.eventbus.InputWordEvent;
import com.alnolio.pitaya.support.eventbus.KeyBoardEvent;
import com.alnolio.pitaya.support.eventbus.MessageSendSuccessEvent;
import com.alnolio.pitaya.support.eventbus.SendMessageEvent;
import com.alnolio.pitaya.view.activity.audio.AudioPlayerService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.GuideActivity;
import com.alnolio.pitaya.view.activity.base.modelview.DialogPlusView;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;
import com.alnolio.pitaya.view.activity.live.modelview.CourseIntroView;
import com.alnolio.pitaya.view.activity.live.presenter.CourseIntroHelper;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for several helpers at once, so many of the interface callbacks below are left
 * empty and only the course-intro, share and audio-progress ones do work.
 */
public class VideoLiveActivity extends BaseActivity implements HasComponent<CourseComponent>, CourseIntroView
        , SwitchListener, DialogPlusView, MineView, AudioView, AudioControlView.playVideoConflict{

    /**
     * Passed to getShareInfoFromServer; the three names match the SystemVariableResponse fields
     * that the share handlers read back.
     */
    public static final String SHARE_MSG = "SHARE_COURSE_SUBTITLE&SHARE_COURSE_TITLE&SHARE_COURSE_URL";
    private CourseComponent mCourseComponent;
    /**
     * Filled by mCourseComponent.inject in initInjector, so it is null before that call.
     */
    @Inject
    CourseIntroHelper mCourseIntroHelper;
    /**
     * Both helpers come from the application component, not the course component, and get this
     * activity as their view in initInjector.
     */
    private DialogPlusHelper mDialogPlusHelper;
    private MineHelper mMineHelper;

    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.left_word_tv)
    TextView mLeftWordTv;
    @BindView(R.id.comment_count_ll)
    AutoLinearLayout mCommentCountLl;
    /**
     * Comment input, capped at 300 characters by the watcher in initListener.
     */
    @BindView(R.id.et_message_input2)
    EditText mEtMessageInput2;
    @BindView(R.id.tv_send)
    FrameLayout mTvSendFl;
    @BindView(R.id.view_Bottom)
    View mViewBottom;
    @BindView(R.id.layout_comment)
    AutoFrameLayout mLayoutComment;
    @BindView(R.id.layout_video_live_top)
    AutoFrameLayout mLayoutVideoLiveTop;
    @BindView(R.id.rl_message)
    AutoLinearLayout mRlMessage;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.message_et)
    EditText mMessageInput;
    @BindView(R.id.root)
    AutoFrameLayout mRoot;
    @BindView(R.id.audio_control_view)
    AudioControlView mAudioControlView;

    /**
     * Both are set in onLoadCourseIntroSuccess and stay null until the first successful load.
     */
    public CourseIntroResponse mCourseIntroResponse;
    public CourseBean mCourseDetail;
    private VideoLiveFragment mVideoLiveFragment;
    private CourseTabFragment mTabFragment;
    /**
     * Created only when course intro arrives, so swith does nothing before then.
     */
    private CommentFragment mCommentFragment;
    /**
     * false while the tab fragment shows in the lower pane, true while the comment fragment shows.
     */
    private boolean mChange = false;
    /**
     * Null until onShareWxInfoSuccess runs; the share click handlers return early while it is
     * null.
     */
    private SystemVariableResponse mSystemVariableResponse;
    private String mCourseName;
    /**
     * Set by the RxBus reload event and passed to the tab fragment with each later result.
     */
    private boolean mIsRefresh=false;
    private Subscription mSubscription;
    private Subscription mTimerSubscription;
    private String mCourseId;
    private Rect r;
    /**
     * Static reference to the latest created instance; the intent factories finish it, and
     * onDestroy clears it only when it still points at the instance being destroyed.
     */
    private static Activity mContext;
    /**
     * Becomes true on the first switch request, even one ignored because a fragment is missing;
     * onResume reads it.
     */
    private boolean mIsSwitchClick=false;
    /**
     * From the FROM_AD extra; when true, leaving with back continues to the home or guide screen
     * via goNext.
     */
    private boolean mFromAd;

    /**
     * Builds the intent and, as a side effect, finishes the currently recorded instance, so
     * opening another course replaces the old screen rather than stacking on it.
     */
    public static Intent getCourseIntroIntent(Context context, String courseId) {
        Intent in = new Intent(context, VideoLiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_ID", courseId);
        in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtras(bundle);
        if (mContext != null)
            mContext.finish();
        return in;
    }

    /**
     * Same as getCourseIntroIntent plus FROM_AD set to true, which makes onBackPressed call
     * goNext.
     */
    public static Intent FromAdCourseIntroIntent(Context context, String courseId) {
        Intent in = new Intent(context, VideoLiveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_ID", courseId);
        bundle.putBoolean("FROM_AD", true);
        in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtras(bundle);
        if (mContext != null)
            mContext.finish();
        return in;
    }

    /**
     * Order matters: initXG sets mCourseId, and initInjector must run before the share request
     * because it assigns mMineHelper.
     */
    @Override
    protected void init() {
        // Recorded here so the static factories can finish this instance later.
        mContext = this;
        // activity_video_live holds app.widget's AudioControlView; this screen binds view.activity.live's.
        setContentView(R.layout.activity_video_live_old);
        ButterKnife.bind(this);
        mFromAd = getIntent().getBooleanExtra("FROM_AD",false);
        initXG();
        initInjector();
        // The reply arrives in onShareWxInfoSuccess, which fills mSystemVariableResponse.
        mMineHelper.getShareInfoFromServer(SHARE_MSG);
        initViews();
        initListener();
    }

    /**
     * Only calls super; the new intent's extras are not read, so mCourseId keeps the value set in
     * init.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initListener() {
        // Enables submit only for non-empty text, truncates past 300 characters, updates the
        // counter and posts the trimmed text tagged 1.
        mEtMessageInput2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.length();
                if (len > 0) {
                    mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange);
                    mSubmit.setClickable(true);
                } else {
                    mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange_transparent);
                    mSubmit.setClickable(false);
                }
                // Example: pasting to reach 305 characters with the cursor at 305 cuts the text to
                // 300; setText runs this watcher again with length 300, which skips this block,
                // and the cursor is clamped to 300.
                if (len > 300) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 300);
                    mEtMessageInput2.setText(newStr);
                    Editable newEditable = mEtMessageInput2.getText();

                    //新字符串的长度
                    int newLen = newEditable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = newEditable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(newEditable, selEndIndex);
                }
                // Reads the text back after any truncation, so it shows at most "300/300".
                mLeftWordTv.setText(mEtMessageInput2.getText().toString().length() + "/" + "300");
                // Tag 1 marks the comment input; the message input's watcher posts tag 2.
                EventBus.getDefault().post(new InputWordEvent(mEtMessageInput2.getText().toString().trim(),1));
            }
        });
        // The message input has no length cap or submit toggling; it only reports its trimmed
        // text.
        mMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EventBus.getDefault().post(new InputWordEvent(mMessageInput.getText().toString().trim(),2));
            }
        });
    }

    private void initXG() {
        // Returns a result when the screen was opened by tapping a push notification.
        XGPushClickedResult xgPushClickedResult = XGPushManager.onActivityStarted(this);
        if (xgPushClickedResult != null) {
            String customContent= xgPushClickedResult.getCustomContent();//获取自定义打开的内容
            try {
                // If the custom content is not valid JSON or lacks toCourseDetail, mCourseId stays
                // null.
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("toCourseDetail"))
                    mCourseId = obj.getString("toCourseDetail");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // Without a push click, the id comes from the COURSE_ID extra set by the intent
            // factories.
            mCourseId=getIntent().getExtras().getString("COURSE_ID");
        }
        // Only screens opened with LIVE_BROADCAST are registered with ActivityManager; onDestroy
        // removes this one either way.
        if(getIntent().getBooleanExtra("LIVE_BROADCAST",false))
            ActivityManager.addActivity(this);
    }

    private void initViews() {
        // Runs until closeLoadingAnimAndLayout, which both intro success and failure call.
        mLoadingView.start();
        dealKeyboard();
        initRxBus();
        initFragments();
        mAudioControlView.setPlayVideoConflict(this);
        // Closing sets AudioPlayerService.mIsClosed, so setAudioVisibility and onResume keep the
        // bar hidden while that flag stays true.
        mAudioControlView.findViewById(R.id.close_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioControlView.stopPlay();
                AudioPlayerService.mIsClosed=true;
                mAudioControlView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sizes the mViewBottom spacer to the keyboard height so the input row sits just above the
     * keyboard.
     */
    private void dealKeyboard() {
        //弹出键盘时，输入框挨着键盘占位布局
        View mChildOfContent = ((FrameLayout)findViewById(android.R.id.content)).getChildAt(0);
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mViewBottom.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int contentHeight = mChildOfContent.getHeight();
                r = new Rect();
                mChildOfContent.getWindowVisibleDisplayFrame(r);   // 输入法键盘顶部的坐标值
                // Example: content height 1920, visible frame top 72 and bottom 1200 give 1920 -
                // 1128 - 72 = 720 px of keyboard; with bottom 1920 the result is 0.
                int height = contentHeight - (r.bottom - r.top) - r.top;
                // Set only when it changes: setLayoutParams asks for another layout pass, which
                // runs this listener again, so setting it every pass never let layout settle.
                if (params.height != height) {
                    params.height = height;
                    mViewBottom.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Only the tab fragment goes into layout_comment here; the comment fragment is added on the
     * first switch.
     */
    private void initFragments() {
        mVideoLiveFragment = new VideoLiveFragment();
        mTabFragment = new CourseTabFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_video_live_top, mVideoLiveFragment);
        transaction.replace(R.id.layout_comment, mTabFragment);
        transaction.commit();
        mTabFragment.setSwitchListener(this);
    }





    /**
     * Each helper's setBaseView routes its callbacks to this activity.
     */
    private void initInjector() {
        mCourseComponent = DaggerCourseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build();
        mDialogPlusHelper = getApplicationComponent().dialogPlusHelper();
        mMineHelper = getApplicationComponent().mineHelper();
        mCourseComponent.inject(this);
        mCourseIntroHelper.setBaseView(this);
        mDialogPlusHelper.setBaseView(this);
        mMineHelper.setBaseView(this);
    }



    /**
     * Both delegates tolerate a missing video fragment, reporting not playing and doing nothing.
     */
    public boolean isPlaying() {
        return mVideoLiveFragment !=null?mVideoLiveFragment.isPlaying():false;
    }

    public void pausePlay() {
        if(mVideoLiveFragment !=null)
        mVideoLiveFragment.onPausePlay();
    }

    public void showShare() {
        mDialogPlusHelper.alertSimpleDialog(this);
    }

    /**
     * Example: the first switch with both fragments present hides tabs, shows comments, hides the
     * audio bar and sets mChange to true; the next one reverses it.
     */
    public void swith() {
        mIsSwitchClick=true;
        if (mCommentFragment == null || mTabFragment == null)
            return;
        if (mChange) {
            switchContent(mCommentFragment, mTabFragment);
            setAudioVisibility();
        }
        else {
            switchContent(mTabFragment,mCommentFragment);
            mAudioControlView.setVisibility(View.GONE);
        }
        // Flipped only when a switch happened, so it always matches the visible pane.
        mChange =! mChange;
    }

    private void setAudioVisibility() {
        // The bar shows only while the audio service is on and the user has not closed it.
        if(!AudioPlayerService.isServiceOn||AudioPlayerService.mIsClosed) {
            mAudioControlView.setVisibility(View.GONE);
        } else {
            mAudioControlView.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Adds the target to layout_comment the first time and only shows it afterwards. The custom
     * animations are set after hide, so they apply to the add or show but not to the hide.
     */
    private void switchContent(Fragment from, Fragment to) {
        if (!to.isAdded()) { // 先判断是否被add过
           FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(from).setCustomAnimations(R.anim.enter_anim_bottom, R.anim.exit_anim_bottom).add(R.id.layout_comment, to).commit();
        } else {
           FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(from).setCustomAnimations(R.anim.enter_anim_bottom, R.anim.exit_anim_bottom).show(to).commit();
        }
    }

    @Override
    public CourseComponent getComponent() {
        return mCourseComponent;
    }

    @Override
    public void onBackPressed() {
        if (mVideoLiveFragment.isFullScreen()) {
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        }else{
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressed();
            if(mFromAd)
                goNext();
        }
    }

    /**
     * Once the guide has been shown, role type 10000 opens HomeActivity and any other role opens
     * ClerkHomeActivity; before that, GuideActivity opens. This screen finishes in both cases.
     */
    private void goNext() {
        boolean isGuideShown = SPUtil.getBoolean("NO_FIRST_GUIDE",false);
        if(isGuideShown){
            Intent intent;
            if(ClerkCacheManager.getRoleTypeFromDisk()==10000)
                intent = new Intent(this, HomeActivity.class);
            else//营销
                intent = new Intent(this,ClerkHomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing home instance in the task instead of
            // creating another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }else{
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
    }

    @Override
    protected void onNetworkConnSuuected(String state) {
        mVideoLiveFragment.retryVideo();
    }

    @Override
    protected void onNetworkDisConnect() {

    }

    /**
     * Stops the loading animation, unbinds the audio service, ends the subscriptions and
     * drops the ActivityManager entry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoadingView.stop();
        mAudioControlView.unbindService();
        unsubscribe(mSubscription);
        unsubscribe(mTimerSubscription);
        ActivityManager.removeActivity(this);
        // A newer instance may already be recorded, so only this instance's own reference is
        // cleared.
        if (mContext == this)
            mContext = null;
    }

    /**
     * Swaps the loading layout for the lower pane.
     */
    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mLayoutComment.setVisibility(View.VISIBLE);
    }


    @Override
    protected void authorSuccess() {
        mCourseIntroHelper.getFirstCourseIntro(mCourseId);
    }

    @Override
    public void onLoadCourseIntroSuccess(boolean isFirst, CourseIntroResponse response) {
        mCourseIntroResponse=response;
        mCourseDetail = response.courseDetail;
        // Expects courseDetail in every successful response.
        mCourseName = response.courseDetail.courseName;
        mTabFragment.setData(response,mIsRefresh);
        // An old comment fragment that is already added is swapped for the new one in the same
        // container; one never added is just dropped, and the new one is added on the next switch.
        CommentFragment oldCommentFragment = mCommentFragment;
        mCommentFragment = CommentFragment.newInstance(response);
        mCommentFragment.setSwitchListener(this);
        if (oldCommentFragment != null && oldCommentFragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(oldCommentFragment).add(R.id.layout_comment, mCommentFragment);
            // While the tabs are showing, the new comment fragment is hidden so only one pane is
            // visible.
            if (!mChange)
                ft.hide(mCommentFragment);
            // Allows the commit even after state is saved, for example when a reload result
            // arrives while the screen is in the background.
            ft.commitAllowingStateLoss();
        }
        closeLoadingAnimAndLayout();
    }

    /**
     * These pass-throughs use mVideoLiveFragment, which initFragments creates during init.
     */
    public void setLookOrRecordList(List<PlaybackBean> list, String lessonName,String lessonid,int type) {
        mVideoLiveFragment.setLookOrRecordList(list,lessonName,lessonid,type);
    }

    public void setLiveUrl(String playUrl,String lessonName,int type) {
        mVideoLiveFragment.setupLiveVideoUrl(playUrl,lessonName,type);
    }

    public void setNoPlayDefaultUI(int type) {
        mVideoLiveFragment.setNoPlayDefaultUI(type);
    }

    public void setOnlineNum(long memberNum) {
        mVideoLiveFragment.setOnlineNum(memberNum);
    }

    @Override
    public void onLoadCourseIntroCompleted() {

    }

    /**
     * Failure only removes the loading layout; the fragments keep whatever data they had.
     */
    @Override
    public void onLoadCourseIntroFail(int errorCode, String message) {
        closeLoadingAnimAndLayout();
    }

    /**
     * Only events with id 10 pass the filter and reload the course; the subscription ends in
     * onDestroy.
     */
    private void initRxBus() {
        mSubscription = RxBus.getInstance().toObservable(RxEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rxEvent -> rxEvent.id == 10)
                .subscribe(new Action1<RxEvent>() {
                    @Override
                    public void call(RxEvent rxEvent) {
                        mIsRefresh=true;
                        authorSuccess();
                    }
                });
    }


    @Override
    public void onSwitch() {
        swith();
    }


    @Override
    protected void onResume() {
        super.onResume();
        XGPushManager.onActivityStarted(this);
        if (AudioPlayerService.isServiceOn&&!AudioPlayerService.mIsClosed) {
            mAudioControlView.bindAudioService();
            if (mVideoLiveFragment != null) {
                if (mVideoLiveFragment.isFullScreen())
                    onFullScreen();
                else
                    onSmallScreen();
            } else
                mAudioControlView.setVisibility(View.VISIBLE);
            timerToUpdateUI();
            if (mIsSwitchClick) {
                if (mChange)
                    mAudioControlView.setVisibility(View.GONE);
            }
        } else
            mAudioControlView.setVisibility(View.GONE);

    }

    @Override
    public void onStart() {
        // Registration lasts from onStart to onStop, so keyboard and send events are handled only
        // while the screen is visible.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // The ids of both inputs and the views for filterByViews are handed to the base activity.
        return new int[]{R.id.et_message_input2,R.id.message_et};
    }

    @Override
    public View[] filterByViews() {
        return new View[]{mEtMessageInput2,mMessageInput,mTvSendFl};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardChange(KeyBoardEvent event) {
        if(event.getType()==1) {
            if (event.isShow()) {
                mCommentCountLl.setVisibility(View.VISIBLE);
                mViewBottom.setVisibility(View.VISIBLE);
                mLayoutComment.setVisibility(View.GONE);
                mEtMessageInput2.requestFocus();
            } else {
                mCommentCountLl.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.GONE);
                mLayoutComment.setVisibility(View.VISIBLE);
                mEtMessageInput2.clearFocus();
            }
        }else if(event.getType()==2){
        if (event.isShow()) {
            mRlMessage.setVisibility(View.VISIBLE);
            mViewBottom.setVisibility(View.VISIBLE);
            mMessageInput.requestFocus();
        } else {
            mRlMessage.setVisibility(View.GONE);
            mViewBottom.setVisibility(View.GONE);
                mMessageInput.clearFocus();
        }
    }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSendSuccess(MessageSendSuccessEvent event) {
        mMessageInput.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommmentSuccess(MessageSendSuccessEvent event) {
        mEtMessageInput2.setText("");
    }

    @OnClick(R.id.submit)
    public void onComment(View v) {
        EventBus.getDefault().post(new CommentEvent(mEtMessageInput2.getText().toString().trim()));
    }

    @OnClick(R.id.tv_send)
    public void onSend(View v) {
        KeyboardUtil.hideKeyboard(v);
        EventBus.getDefault().post(new SendMessageEvent(mMessageInput.getText().toString().trim()));
    }

    /**
     * Fullscreen always hides the bar; returning to small screen recomputes it from the service
     * flags.
     */
    public void onFullScreen() {
        mAudioControlView.setVisibility(View.GONE);
    }
    public void onSmallScreen() {
        setAudioVisibility();
    }

    @Override
    public void onClickShareFriend(View v) {
        if (mSystemVariableResponse == null)
            return;
        mMineHelper.wechatShare(0,
                mSystemVariableResponse.SHARE_COURSE_URL+mCourseId,
                mSystemVariableResponse.SHARE_COURSE_TITLE,
                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,mCourseName);
    }

    @Override
    public void onClickShareFriendGroup(View v) {
        if (mSystemVariableResponse == null)
            return;
        mMineHelper.wechatShare(1,
                mSystemVariableResponse.SHARE_COURSE_URL+mCourseId,
                mSystemVariableResponse.SHARE_COURSE_TITLE,
                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,mCourseName);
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
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {
        mSystemVariableResponse=systemVariableResponse;
        String userId="";
        if(ClerkCacheManager.getRoleTypeFromDisk()==10000)
            userId=CurUserInfoCache.userId;
        else if(ClerkCacheManager.getRoleTypeFromDisk()==20)
            userId= CurClerkUserInfo.clerkUserId;
        mSystemVariableResponse.SHARE_COURSE_URL=mSystemVariableResponse.SHARE_COURSE_URL.replace("{userId}",TextUtils.isEmpty(userId)?"":userId);
    }

    @Override
    public void onLoadCourseComplete() {

    }

    @Override
    public void getAudioByLessonByCourseCodeSuccess(AudioListBean bean) {

    }

    @Override
    public void getAudioByLessonByLessonIdSuccess(AudioBean bean) {

    }

    @Override
    public void getSpecificLessonsSuccess(AudioBean bean) {

    }

    @Override
    public void getAudioFail(String msg) {

    }

    @Override
    public void onStartPlay() {
        // Starts the once-per-second bar refresh, replacing any timer already running.
        timerToUpdateUI();
    }

    private void timerToUpdateUI() {
        // mTimerSubscription holds one timer at a time, so starting this timer ends the previous
        // one; the RxBus subscription from initRxBus is kept separately.
        unsubscribe(mTimerSubscription);
        // Emits at once and then every 1000 ms, and runs until the next timerToUpdateUI call or
        // onDestroy.
        mTimerSubscription = Observable.interval(0,1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mAudioControlView != null)
                        mAudioControlView.setUpViews(this);
                });
    }

    @Override
    public void onAllCompletePlay() {
        mAudioControlView.setUpViews(this);
    }
    @Override
    public void onLast() {
        mAudioControlView.setUpViews(this);
    }

    @Override
    public void onNext() {
        if (mAudioControlView != null)
            mAudioControlView.setUpViews(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onActivityStarted call in onResume for the push manager.
        XGPushManager.onActivityStoped(this);
    }

}
