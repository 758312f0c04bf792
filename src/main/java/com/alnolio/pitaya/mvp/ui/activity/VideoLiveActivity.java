/*
 * Shows a course's video page: a player fragment on top, and below it a switchable area holding
 * either the detail fragment or a comment fragment. initData reads the course id from the intent,
 * asks the presenter for share info and the course intro, and wires the keyboard layout,
 * fragments, text inputs and share dialog; the presenter's callbacks then fill the course data and
 * the static share bean. Text input and send actions reach the fragments only through tagged
 * EventBus posts, and the fragments report back through tagged subscribers and public methods such
 * as dealDownloadUrl, setLiveUrl and swith. A floating audio bar is shown or hidden from
 * AudioPlayerService's static state and refreshed by a one-second timer.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.hubert.guide.util.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.eventbus.bean.CommentEvent;
import com.alnolio.pitaya.app.eventbus.bean.CommentSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.InputWordEvent;
import com.alnolio.pitaya.app.eventbus.bean.KeyBoardEvent;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.eventbus.bean.MessageSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.SendMessageEvent;
import com.alnolio.pitaya.app.support.SwitchListener;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AudioControlView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerVideoLiveComponent;
import com.alnolio.pitaya.di.module.VideoLiveModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.VideoLivePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.CommentFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDetailBottomFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoPlayFragment;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 视频直播详情页
 */
public class VideoLiveActivity extends MySupportActivity<VideoLivePresenter> implements VideoLiveContract.View, AudioView
        , SwitchListener, AudioControlView.playVideoConflict, CommonPopupWindow.ViewInterface {

    /**
     * Indices into mFragments: FIRST holds the player fragment and SECOND the detail fragment that
     * swith exchanges with the comment fragment.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    //置底的comment_area
    @BindView(R.id.layout_video_bottom)
    AutoFrameLayout mLayoutComment;
    @BindView(R.id.audio_control_view)
    public AudioControlView mAudioControlView;
    //录看上评论的输入框
    @BindView(R.id.et_message_input2)
    EditText mEtMessageInput2;
    //录看上评论模块的剩余字数
    @BindView(R.id.left_word_tv)
    TextView mLeftWordTv;
    //直播评论模块的输入框
    @BindView(R.id.message_et)
    EditText mMessageInput;
    //录看上评论模块的发表按钮
    @BindView(R.id.submit)
    TextView mSubmit;
    //控制录看上和评论切换的变量
    private boolean mChange = false;
    /**
     * The live message bar; hideMessageBar, showMessageBar and getHeight act on it.
     */
    @BindView(R.id.rl_message)
    public AutoLinearLayout mRlMessage;
    //直播模块的布局
    @BindView(R.id.layout_video_live_top)
    AutoFrameLayout mLayoutVideoLiveTop;
    /**
     * Set to false by addToDownload and read nowhere else in this class.
     */
    private boolean mHasDownloadTask;
    /**
     * Duration passed to dealDownloadUrl; addToDownload stores it as a string in the download
     * bean.
     */
    private int mDownloadDuration;
    private String mLessionName;
    private SystemVariableResponse mSystemVariableResponse;
    //直播总的fragment
    private VideoPlayFragment mVideoLiveFragment;
    //录看上模块的fragment
    private VideoDetailBottomFragment mBottomFragment;
    private BottomDialog mShareDialog;
    private CommonPopupWindow mPopupWindow;
    private Disposable mSubscription;
    private boolean mIsSwitchClick = false;
    private int isHaveIt;
    /**
     * Whether the current download URL already has a row for this user in the local VideoDownload
     * table; dealDownloadUrl sets it and download reads it to avoid enqueuing twice.
     */
    public boolean mIsDownloaded;
    //录看上评论模块的fragment
    private CommentFragment mCommentFragment;
    /**
     * Course from the last intro response; null until onLoadCourseIntroSuccess runs, so download
     * and addToDownload depend on that callback having fired.
     */
    public CourseBean mCourseDetail;
    private String mCourseId;
    private String mCourseName;
    public String mDownloadUrl;
    /**
     * Taken from the "FROM_AD" extra; when true, leaving with back also opens the home screen.
     */
    private boolean mFromAd;
    /**
     * Static, so it is shared by every instance of this activity; setUpShareBean replaces it
     * whenever both the course name and share variables are known.
     */
    public static WechatShareBean shareBean;
    /**
     * Becomes true after a login refresh and is passed to the detail fragment with each later
     * intro result.
     */
    private boolean mIsRefresh;
    //上下拉切换的fragments(录看上和评论)
    private ISupportFragment[] mFragments = new ISupportFragment[2];
    //直播评论和录看上的输入框的底部view
    @BindView(R.id.view_Bottom)
    View mViewBottom;
    //录看上和直播评论的comment_count_ll
    @BindView(R.id.comment_count_ll)
    AutoLinearLayout mCommentCountLl;
    /**
     * Latest course intro response, kept whole alongside mCourseDetail.
     */
    public CourseIntroResponse mCourseIntroResponse;

    /**
     * Opens the course page of courseId (read back as the "courseId" extra in initXG).
     */
    public static Intent getCourseIntroIntent(Context context, String courseId) {
        // The extra is read only if mCourseId is still null, so the id given here is used on the
        // first setup.
        Intent intent = new Intent(context, VideoLiveActivity.class);
        intent.putExtra("courseId", courseId);
        return intent;
    }

    /**
     * Builds the Dagger component with this activity as view for both modules and injects it,
     * which supplies mPresenter used throughout.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoLiveComponent
                .builder()
                .appComponent(appComponent)
                .videoLiveModule(new VideoLiveModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading dialog stays up until the course intro request succeeds or fails.
        showLoading();
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        // Work is posted to the content view so it runs on a later main-thread pass; initXG must
        // run before the two presenter calls because both send mCourseId, and initFragments
        // creates the fragments that onLoadCourseIntroSuccess later fills.
        content.post(() -> {
            mFromAd = getIntent().getBooleanExtra("FROM_AD", false);
            // Intent value 1 makes onLoadCourseIntroSuccess mark the course as owned whatever the
            // server returns.
            isHaveIt = getIntent().getIntExtra("COURSE_HAVE_IT", 0);
            //拿courseId
            initXG();
            //拿分享的信息
            mPresenter.getShareInfoFromServer(mCourseId);
            //拿直播的简介
            mPresenter.getCourseIntro(mCourseId);
            //布局软键盘的变化
            dealKeyboard();
            //初始化fragments
            initFragments();
            //输入框的监听
            initListener();
            //初始化分享的dialog
            initShareDialog();

            // Registers this activity for the audio bar's video-conflict callback.
            mAudioControlView.setPlayVideoConflict(this);

            mAudioControlView.findViewById(R.id.close_fl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        });
    }

    /**
     * 从intent拿courseId
     */
    private void initXG() {
        // The guard keeps an id that is already set from being overwritten by the intent.
        if (mCourseId == null) {
            mCourseId = getIntent().getStringExtra("courseId");
        }

    }

    /**
     * 显示或关闭courseCatalogPop
     *
     * @param view pop弹出的锚点
     */
    public void switchPopWindow(View view) {
        // Toggles: a second call while the menu is open closes it; otherwise a new popup is built
        // each time.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_column_catalog)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // Shifts the dropdown left by a quarter of the screen width, e.g. -270 px on a 1080 px
            // screen.
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(this) / 4, 0);
        }
    }


    /**
     * Popup callback that wires the inflated menu: each item closes the popup before opening the
     * share dialog or starting the download checks.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        View share = ButterKnife.findById(view, R.id.item_share_app);
        share.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mShareDialog.show();

        });
        View download = ButterKnife.findById(view, R.id.item_download_more);
        download.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            download();
        });
    }


    /**
     * Checks in order: logged in, course owned (haveIt == 1), on Wi-Fi, not already downloaded;
     * only then enqueue. Off Wi-Fi the same check and enqueue run only after the user confirms in
     * the alert. A user who is not logged in is tracked and sent to the login screen.
     */
    public void download() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mCourseDetail.haveIt == 1) {
                if (DeviceUtils.isWifiOpen(this)) {
                    if (mIsDownloaded) {
                        ArmsUtils.makeText(this, getString(R.string.label_download_in_list));
                    } else {
                        addToDownload();
                    }

                } else {
                    new AlertView.Builder()
                            .setTitle(getString(R.string.label_tips))
                            .setStyle(AlertView.Style.Alert)
                            .setMessage(getString(R.string.tips_is_use_mobile_net))
                            .setContext(this)
                            .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                            .setOnItemClickListener((object, position) -> {
                                // Position 1 is the second button, built from label_right;
                                // position 0 is cancel and does nothing.
                                if (position == 1) {
                                    if (mIsDownloaded) {
                                        ArmsUtils.makeText(this, getString(R.string.label_download_in_list));
                                    } else {
                                        addToDownload();
                                    }

                                }
                            })
                            .build()
                            .show();
                }
            } else {
                ArmsUtils.makeText(this, getString(R.string.label_please_buy_2));
            }
        } else {
            SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_course_download));
            LoginActivity.openWXEntryActivity(this);
        }
    }

    /**
     * Enqueues mDownloadUrl (from dealDownloadUrl) with cover, name and teacher of the loaded
     * course. Nothing is enqueued and no toast appears unless both the course name and the share
     * variables have arrived, because the task is stored together with a fresh share bean.
     */
    private void addToDownload() {
        mHasDownloadTask = false;
        DownloadBean bean = new DownloadBean();
        bean.courseCover = mCourseDetail.cover;
        bean.courseName = mCourseDetail.courseName;
        bean.downloadUrl = mDownloadUrl;
        bean.downloadDuration = String.valueOf(mDownloadDuration);
        bean.teacherName = mCourseDetail.teacher.teacherName;
        if (mCourseName != null && mSystemVariableResponse != null) {
            setUpShareBean();
            // The share bean's name is set to the course name before it goes to the download
            // manager.
            shareBean.setName(mCourseName);
            VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(this, bean, shareBean, false);
            ArmsUtils.makeText(this, getString(R.string.tips_already_add_to_download_list));
        }
    }

    /**
     * Builds the bottom share dialog once; showing it later reuses these listeners. Both share
     * buttons read mSystemVariableResponse, so one of the share-info callbacks must have run
     * before they are tapped.
     */
    private void initShareDialog() {
        mShareDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener((view, dialog) -> {

                    view.findViewById(R.id.rl_share_wechat).setOnClickListener((v) -> {
                        dialog.dismiss();
                        SAUtils.trackShareCourse(mCourseId, mCourseName, getTeahcerName(), ArmsUtils.getString(VideoLiveActivity.this, R.string.sa_share_course_wechat));
                        // The first argument selects the share target: 0 for the chat button, 1
                        // for the friends button below. The link is the share URL with the course
                        // id appended.
                        mPresenter.wechatShare(0,
                                mSystemVariableResponse.SHARE_COURSE_URL + mCourseId,
                                mSystemVariableResponse.SHARE_COURSE_TITLE,
                                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,
                                mCourseName
                        );

                    });

                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener((v) -> {
                        dialog.dismiss();
                        SAUtils.trackShareCourse(mCourseId, mCourseName, getTeahcerName(), ArmsUtils.getString(VideoLiveActivity.this, R.string.sa_share_course_friends));
                        mPresenter.wechatShare(1,
                                mSystemVariableResponse.SHARE_COURSE_URL + mCourseId,
                                mSystemVariableResponse.SHARE_COURSE_TITLE,
                                mSystemVariableResponse.SHARE_COURSE_SUBTITLE,
                                mCourseName);

                    });
                    view.findViewById(R.id.cancel).setOnClickListener((viewCancel) -> {
                        dialog.dismiss();
                    });
                })
                .setLayoutRes(R.layout.dialog_share_bottom);
    }

    /**
     * Returns the teacher's name, or null while the course or its teacher is not loaded, so
     * tracking calls can be made before the intro arrives.
     */
    private String getTeahcerName() {
        if (mCourseDetail != null && mCourseDetail.teacher != null) {
            return mCourseDetail.teacher.teacherName;
        } else {
            return null;
        }
    }

    private void initListener() {
        // Watches the comment input: enables submit only for non-empty text, caps the text at 300
        // characters, updates the counter and posts the trimmed text with type 1.
        mEtMessageInput2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int textLength = s.length();
                if (textLength > 0) {
                    mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange);
                    mSubmit.setClickable(true);
                } else {
                    mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange_transparent);
                    mSubmit.setClickable(false);
                }
                // Example: pasting into 295 characters gives 305 with the cursor at 305; the text
                // is cut to 300 and the cursor clamped to 300. setText re-enters this watcher,
                // which at length 300 skips the cut, so the counter update and event post run in
                // both calls.
                if (textLength > 300) {
                    int selectEnd = Selection.getSelectionEnd(s);
                    String newStr = s.toString().substring(0, 300);
                    mEtMessageInput2.setText(newStr);
                    Editable editable = mEtMessageInput2.getText();
                    int newLen = editable.length();
                    if (selectEnd > newLen) {
                        selectEnd = editable.length();
                    }
                    Selection.setSelection(editable, selectEnd);
                }
                // The counter reads the box again, since the text may have just been cut.
                mLeftWordTv.setText(mEtMessageInput2.getText().toString().length() + "/300");
                EventBus.getDefault().post(new InputWordEvent(mEtMessageInput2.getText().toString().trim(), 1), "KEYBOARD_EVENT_INPUTWORDS");
            }
        });

        // The live message input has no length limit here; it only forwards its trimmed text with
        // type 2.
        mMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getDefault().post(new InputWordEvent(mMessageInput.getText().toString().trim(), 2), "KEYBOARD_EVENT_INPUTWORDS");

            }
        });
    }

    /**
     * 聊天键盘的 手机键盘
     */
    private void dealKeyboard() {
        //reset the mBottomView height
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        // The global layout listener runs after every layout pass, including each time the
        // keyboard opens or closes.
        View mChildOfContent = content.getChildAt(0);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBottom.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取root的总高度
            int totalHeight = mChildOfContent.getHeight();
            int oldHeight = layoutParams.height;
            //获取root在窗体的可视区域
            Rect rect = new Rect();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                mChildOfContent.getWindowVisibleDisplayFrame(rect);
            }
            //set the keyboard's height in the root except the status_header
            if (mAudioControlView.getVisibility() == View.VISIBLE) {
                // The sum reduces to totalHeight - rect.bottom, the part of the root hidden by the
                // keyboard; e.g. total 1920 and visible bottom 1100 give 820 px. When the audio
                // bar is visible its height is subtracted too, as that space is already occupied.
                layoutParams.height = totalHeight - (rect.bottom - rect.top) - rect.top - mAudioControlView.getHeight();
            } else {
                layoutParams.height = totalHeight - (rect.bottom - rect.top) - rect.top;
            }
            // Mended: setting the params requests another layout pass, whose listener call set them
            // again, so the page laid itself out without end; they are set only when the height changes.
            if (layoutParams.height != oldHeight) {
                mViewBottom.setLayoutParams(layoutParams);
            }

        });
    }

    /**
     * 初始化fragments
     */
    private void initFragments() {
        // Each fragment is stored both in mFragments and in its typed field; swith reaches the
        // detail fragment through mFragments[SECOND].
        mVideoLiveFragment = (VideoPlayFragment) (mFragments[FIRST] = VideoPlayFragment.newInstance());
        mBottomFragment = (VideoDetailBottomFragment) (mFragments[SECOND] = VideoDetailBottomFragment.newInstance());
        FragmentTransaction beginTransaction = this.getSupportFragmentManager()
                .beginTransaction();
        beginTransaction.replace(R.id.layout_video_live_top, mVideoLiveFragment);
        beginTransaction.replace(R.id.layout_video_bottom, mBottomFragment);
        beginTransaction.commit();
        // Lets the detail fragment ask for the switch to comments through onSwitch.
        mBottomFragment.setSwitchListener(this);
    }


    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * Null messages fail at once in checkNotNull instead of reaching the snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Stores the course, forces ownership when the intent said so, fills the detail fragment, and
     * creates a new comment fragment, replacing the reference on each refresh. The comment
     * fragment only exists from here on, so swith does nothing before the first intro arrives.
     */
    @Override
    public void onLoadCourseIntroSuccess(boolean refresh, CourseIntroResponse response) {
        mCourseDetail = response.course;
        this.mCourseIntroResponse = response;
        if (isHaveIt == 1) {
            response.course.haveIt = 1;
        }
        SAUtils.trackCourseView(mCourseDetail);
        mCourseName = response.course.courseName;
        mBottomFragment.setData(response, mIsRefresh);

        mCommentFragment = CommentFragment.newInstance(response);
        mCommentFragment.setSwitchListener(this);
        mVideoLiveFragment.setRightClickImg(R.mipmap.icon_video_share);
        // The course name is now known, so the share bean can be built if the share variables came
        // first.
        setUpShareBean();
        hideLoading();
    }


    /**
     * Derives the downloadable URL from a lesson URL. .flv and .mp4 URLs are kept; otherwise the
     * last two dot suffixes become ".f30.mp4", e.g. "v/1.f20.m3u8" gives "v/1.f30.mp4". The URL
     * must contain a dot, and for other extensions the part before it must contain another.
     */
    public void dealDownloadUrl(String url, int duration, String lessionName) {
        String pointMp4 = url.substring(url.lastIndexOf("."));
        if (pointMp4.equals(".flv")||pointMp4.equals(".mp4") ) {
            mDownloadUrl = url;
        } else {
            String noPointMp4 = url.substring(0, url.lastIndexOf("."));
            String pointNoMp4 = noPointMp4.substring(noPointMp4.lastIndexOf("."));
            mDownloadUrl = url.replace(pointNoMp4 + pointMp4, ".f30.mp4");
        }
        mDownloadDuration = duration;
        mLessionName = lessionName;
        // Re-checks local downloads for the new URL, so mIsDownloaded follows the lesson now
        // selected.
        mIsDownloaded = judgeIsDownloaded(mDownloadUrl);
    }

    /**
     * True only for a logged-in user with at least one stored VideoDownload row matching both the
     * URL and the username; a logged-out user always gets false.
     */
    public boolean judgeIsDownloaded(String url) {
        boolean isDownloaded = false;
        if (CurUserInfoCache.isAlreadyLogin()) {
            List<VideoDownload> downloads = LitePal.where("url=? and userId=?", url, CurUserInfoCache.username).find(VideoDownload.class);
            if (downloads.size() > 0) {
                isDownloaded = true;
            } else {
                isDownloaded = false;
            }
        }
        return isDownloaded;
    }

    public void showShare(View view) {
        mShareDialog.show();
    }

    @Override
    public void onLoadCourseIntroFail(String errorMsg) {
        hideLoading();
    }


    /**
     * Keeps the server's share variables, filling "{userId}" in the share URL with the username or
     * an empty string, and rebuilds the share bean.
     */
    @Override
    public void onShareWxInfoSuccess(String url, String iconUrl, String courseHistory, SystemVariableResponse response) {
        this.mSystemVariableResponse = response;
        String userId = CurUserInfoCache.username;
        mSystemVariableResponse.SHARE_COURSE_URL = mSystemVariableResponse.SHARE_COURSE_URL.replace("{userId}", TextUtils.isEmpty(userId) ? "" : userId);
        setUpShareBean();
    }

    /**
     * Builds share variables from a single URL: the title is a template with "{nickname}" and
     * "{courseName}" that setUpShareBean fills, and the subtitle comes from resources. An existing
     * response object is reused and its fields overwritten.
     */
    @Override
    public void getShareInfoSuccess(String url) {
        if (mSystemVariableResponse == null) {
            mSystemVariableResponse = new SystemVariableResponse();
        }
        String userId = CurUserInfoCache.username;
        mSystemVariableResponse.SHARE_COURSE_URL = url.replace("{userId}", TextUtils.isEmpty(userId) ? "" : userId);
        mSystemVariableResponse.SHARE_COURSE_TITLE = "{nickname}向你推荐了{courseName}";
        mSystemVariableResponse.SHARE_COURSE_SUBTITLE = getString(R.string.hint_wx_share_content);
        setUpShareBean();
    }

    /**
     * Called from both share callbacks, the intro callback and addToDownload; it builds the bean
     * only once both the course name and share variables exist, so whichever arrives last
     * completes it. An empty nickname becomes the label_me string in the title.
     */
    private void setUpShareBean( ) {
        if (mCourseName != null && mSystemVariableResponse != null) {
            shareBean = new WechatShareBean();
            shareBean.setLink(mSystemVariableResponse.SHARE_COURSE_URL + mCourseId);
            String shareTitle = mSystemVariableResponse.SHARE_COURSE_TITLE.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname) ? getString(R.string.label_me) : CurUserInfoCache.nickname)
                    .replace("{courseName}", TextUtils.isEmpty(mCourseName) ? "" : mCourseName);

            shareBean.setTitle(shareTitle);
            shareBean.setSubTitle(mSystemVariableResponse.SHARE_COURSE_SUBTITLE);
            shareBean.setCourseName(mCourseName);
        }
    }


    /**
     * 录看上和评论的切换
     */
    public void swith() {
        // Recorded so that onResume keeps the audio bar hidden while comments are shown.
        mIsSwitchClick = true;
        if (mCommentFragment != null && mFragments[SECOND] != null) {
            // mChange is true while the comment fragment is displayed; the first call shows
            // comments and hides the audio bar, the next restores the detail fragment and the
            // bar's service-based visibility.
            if (mChange) {
                switchContent(mCommentFragment, (Fragment) mFragments[SECOND]);
                setAudioVisibility();
            } else {
                switchContent((Fragment) mFragments[SECOND], mCommentFragment);
                mAudioControlView.setVisibility(View.GONE);
            }
            mChange = !mChange;
        }
    }

    /**
     * The target is added to the bottom container the first time and only shown afterwards, so
     * each fragment keeps its state across switches. setCustomAnimations is called after hide, so
     * only the add or show is animated.
     */
    private void switchContent(Fragment from, Fragment to) {
        if (!to.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(from).setCustomAnimations(R
                    .anim.enter_anim_bottom_1, R.anim.exit_anim_bottom1).add(R.id.layout_video_bottom, to).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(from).setCustomAnimations(R
                    .anim.enter_anim_bottom_1, R.anim.exit_anim_bottom1).show(to).commit();
        }
    }


    /**
     * Switch request from the detail or comment fragment.
     */
    @Override
    public void onSwitch() {
        swith();
    }

    /**
     * A live message was sent, so its input is cleared, which also posts an empty type 2 word
     * event.
     */
    @Subscriber(tag = "MESSAGE_SEND_SUCCESS")
    public void onMessageSendSuccess(MessageSendSuccessEvent event) {
        mMessageInput.setText("");
    }

    /**
     * A comment was sent; clearing its input runs the watcher, which resets the counter to 0/300
     * and disables submit.
     */
    @Subscriber(tag = "COMMENT_SUCCESS")
    public void onCommmentSuccess(CommentSendSuccessEvent event) {
        mEtMessageInput2.setText("");
    }

    /**
     * After login the intro is requested again, and mIsRefresh tells the detail fragment the new
     * data is a refresh.
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        mIsRefresh = true;
        mPresenter.getCourseIntro(mCourseId);
    }

    /**
     * 录播和看上评论模块发表评论的点击
     */
    @OnClick(R.id.submit)
    public void onComment(View view) {
        // The comment is not sent here; the trimmed text is posted for a subscriber of
        // "COMMENT_EVENT", and COMMENT_SUCCESS clears the box afterwards.
        KeyboardUtil.hideKeyboard(view);
        EventBus.getDefault().post(new CommentEvent(mEtMessageInput2.getText().toString().trim()), "COMMENT_EVENT");
    }

    /**
     * 直播评论模块发送评论的点击
     */
    @OnClick(R.id.message_tv)
    public void onSend(View view) {
        // Posts the trimmed live message under "MESSAGE_SEND"; the input clears only when
        // MESSAGE_SEND_SUCCESS comes back.
        KeyboardUtil.hideKeyboard(view);
        EventBus.getDefault().post(new SendMessageEvent(mMessageInput.getText().toString().trim()), "MESSAGE_SEND");
    }

    @Subscriber(tag = "KEYBOARD_EVENT")
    public void onKeyboardChange(KeyBoardEvent event) {
        // Only type 1, the comment keyboard, is handled. While it shows, the counter row and
        // keyboard spacer replace the bottom fragment area and the input takes focus; hiding
        // reverses this.
        if (event.getType() == 1) {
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

        }

    }

    /**
     * Hides the live message bar and keyboard spacer and drops input focus; onFullScreen uses
     * this.
     */
    public void hideMessageBar() {
        mRlMessage.setVisibility(View.GONE);
        mViewBottom.setVisibility(View.GONE);
        mMessageInput.clearFocus();

    }

    public void showMessageBar() {
        mRlMessage.setVisibility(View.VISIBLE);
        mViewBottom.setVisibility(View.VISIBLE);
        mMessageInput.requestFocus();
    }

    public void setOnlineNum(long onlinenum) {
        // The count shown is the received number plus 999, e.g. 12 is displayed as 1011.
        mVideoLiveFragment.setOnlineNum(onlinenum + 999);
    }

    /**
     * Full screen hides the audio bar and the live message bar.
     */
    public void onFullScreen() {

        mAudioControlView.setVisibility(View.GONE);
        hideMessageBar();
    }

    public void pausePlay() {
        if (mVideoLiveFragment != null) {
            mVideoLiveFragment.onPausePlay();
        }
    }

    /**
     * Restores the audio bar from service state and announces the small-screen change under
     * "VIDEO_SMALL_SCREEN".
     */
    public void onSmallScreen() {
        setAudioVisibility();
        EventBus.getDefault().post(new Object(), "VIDEO_SMALL_SCREEN");
    }

    private void setAudioVisibility() {
        // The bar is visible only while the audio service is on and not closed.
        if (AudioPlayerService.isServiceOn && !AudioPlayerService.mIsClosed) {
            mAudioControlView.setVisibility(View.VISIBLE);
        } else {
            mAudioControlView.setVisibility(View.GONE);
        }
    }

    /**
     * False when the player fragment has not been created yet.
     */
    public boolean isPlaying() {
        if (mVideoLiveFragment != null) {
            return mVideoLiveFragment.isPlaying();
        } else {

            return false;
        }
    }

    public void setNoPlayDefaultUI(int type) {
        mVideoLiveFragment.setNoPlayDefaultUI(type);
    }

    /**
     * Forwards a playback list to the player and starts playing; the activity adds its own course
     * id.
     */
    public void setLookOrRecordListPlay(List<PlaybackBean> list, String id, String streamId, int resolution, String teacherName) {
        mVideoLiveFragment.setLookOrRecordListPlay(list, id, streamId, resolution, mCourseId, teacherName);
    }

    /**
     * Same as the playing variant but sets the list up without playing.
     */
    public void setLookOrRecordListNoPlay(List<PlaybackBean> list, String id, String streamId, int resolution, String teacherName) {
        mVideoLiveFragment.setLookOrRecordListNoPlay(list, id, streamId, resolution, mCourseId, teacherName);
    }


    /**
     * Passes both live stream URLs and the resolution to the player with this course's id.
     */
    public void setLiveUrl(String rtmpUrl, String flvUrl, int resolution) {
        mVideoLiveFragment.setupLiveVideoUrl(rtmpUrl, flvUrl, resolution, mCourseId);
    }


    /**
     * Only course audio brings the audio bar back: it binds the bar to the service, applies
     * full-screen or small-screen visibility, and starts the refresh timer. If comments are
     * displayed after a switch, the bar is hidden again at the end.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AudioPlayerService.type == AudioPlayerService.COURSE_AUDIO) {
            if (AudioPlayerService.isServiceOn && !AudioPlayerService.mIsClosed) {
                mAudioControlView.bindAudioService();
                if (mVideoLiveFragment != null) {
                    if (mVideoLiveFragment.isFullScreen()) {
                        onFullScreen();
                    } else {
                        onSmallScreen();
                    }
                } else {
                    mAudioControlView.setVisibility(View.VISIBLE);
                }
                timerToUpdateUI();
                if (mIsSwitchClick && mChange) {
                    mAudioControlView.setVisibility(View.GONE);
                }

            }
        } else {
            mAudioControlView.setVisibility(View.GONE);
        }

    }

    /**
     * Refreshes the audio bar once a second from the first tick, on the main thread, until the
     * lifecycle binding ends the stream. Each call starts its own interval, and both onResume and
     * onStartPlay call it.
     */
    private void timerToUpdateUI() {
        Observable
                .interval(0, 1000, TimeUnit.MILLISECONDS) //无延迟时间,每隔1000毫秒发射一次数据
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((@NonNull Long aLong) -> {
                    if (mAudioControlView != null) {
                        mAudioControlView.setUpViews(this);
                    }


                });
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns the player to small screen and the activity stays
        // open.
        if (mVideoLiveFragment.isFullScreen()) {
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        } else {
            // The video view is destroyed before the activity finishes.
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressed();
            if (mFromAd) {
                navToPersonalOrUnicornHomeActivity();
            }
        }
    }

    /**
     * 个人用户跳转到HomeActivity页,企业用户跳转到MainActivity页
     */
    private void navToPersonalOrUnicornHomeActivity() {
        Intent it = null;
        if (UnicornDataHelper.isPersonalUser(this)) {
            it = new Intent(this, HomeActivity.class);
        } else {
            it = new Intent(this, MainActivity.class);
        }
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(it);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Notifies the download manager and posts true under the progress-upload tag before the
        // base teardown.
        VideoDownloadTasksManager.getImpl().onDestroy();
        EventBus.getDefault().post(true, "study/ProgressUploadService/upload");
        super.onDestroy();


    }

    /**
     * Height of the live message bar in pixels; 0 before layout or while it is gone.
     */
    public int getHeight() {
        return mRlMessage.getHeight();
    }

    /**
     * Height of the player container in pixels.
     */
    public int getVideoHeight() {
        return mLayoutVideoLiveTop.getHeight();
    }

    /**
     * Audio playback started, so the once-a-second bar refresh begins.
     */
    @Override
    public void onStartPlay() {
        timerToUpdateUI();

    }

    /**
     * These playback callbacks refresh the audio bar once instead of starting a timer.
     */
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
        // Unlike the other callbacks, this one checks that the bar is bound before refreshing it.
        if (mAudioControlView != null) {
            mAudioControlView.setUpViews(this);
        }
    }
}
