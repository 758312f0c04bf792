/*
 * Shows the chat panel beside a lesson video. For a live lesson it gets IM credentials, logs in to
 * the IM service if needed, joins the lesson's group, pages in history and appends incoming and
 * sent messages. For a recorded lesson it loads playback messages by timestamp, where the
 * timestamp is the segment's start plus the play position. setLessonBean drives the setup through
 * dealListView, which is gated by haveIt and the live status; presenter callbacks then fill the
 * adapter and switch the status view. Keyboard listeners added in initData resize a bottom spacer
 * and swap the input bar with the review bar, and onDestroyView quits the room and removes them.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.eventbus.bean.MessageSendSuccessEvent;
import com.alnolio.pitaya.app.utils.MessageHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerLiveMsgComponent;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.LiveMsgPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LiveMsgFragment extends MySupportFragment<LiveMsgPresenter> implements LiveMsgContract.View {
    private static final String KEY_HAVE_IT = "KEY_HAVE_IT";

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.et_message_input2)
    EditText etMessageInput2;
    @BindView(R.id.comment_count_ll)
    AutoLinearLayout commentCountLl;
    @BindView(R.id.iv_show_keyboard)
    ImageView ivShowKeyboard;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.send_content)
    AutoRelativeLayout sendContent;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.custom_parent)
    AutoLinearLayout customParent;
    @BindView(R.id.gif_color)
    BubbleView gifColor;
    @BindView(R.id.gif_praise)
    BubbleView gifPraise;
    @BindView(R.id.view_Bottom)
    View mViewBottom;
    @BindView(R.id.rl_course_review)
    AutoRelativeLayout rlCourseReview;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * Filled by the Dagger injector; initRecyclerView builds its own adapter only if injection
     * left this null.
     */
    @Inject
    LiveMessageAdapter mMessageAdapter;
    /**
     * Repeating bubble timer; disposed before setGifVisible starts a new one and again in
     * onDestroyView.
     */
    private Disposable mGifDisposable;
    /**
     * The root view and both listeners are kept so onDestroyView can remove exactly what
     * dealKeyboard registered.
     */
    private View mActivityRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardListener;

    private boolean mRefreshing;                    //消息拉取状态，true:等待拉前面的消息，false:空闲
    private boolean mShutStatusing;                 //是否被禁用
    /**
     * Set in onEnterLessonSucc; dealMsgSource reads it to avoid joining the group a second time.
     */
    private boolean mIsInRoom;                      //是否已经在房间
    private LessonHourBean lessonBean;              //直播课堂实体类
    private boolean isReadLoginIM;                  //是否已经登陆IM
    /**
     * Only the value 1 counts as permitted (see isHaveIt); any other value, including the default
     * 0, hides the live input.
     */
    private int haveIt;                             //1表示有权限
    private boolean isKeyOpen;                      //键盘是否开着

    /**
     * Segment whose startTime offsets play positions; taken from the lesson's first play info or
     * from changePlaybackBean.
     */
    private PlaybackBean mPlaybackBean;

    /**
     * Last count from the count request, forwarded to the hosting activity through
     * onGroupMemberNumChange.
     */
    private long mOnLineCount;
    private boolean isLoadCountFinish;


    /**
     * The course code goes into the arguments under COURSE_CODE; the lesson itself arrives later
     * through setLessonBean.
     */
    public static LiveMsgFragment newInstance(String courseCode) {
        LiveMsgFragment fragment = new LiveMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_CODE", courseCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter and
        // mMessageAdapter through LiveMsgFragment_MembersInjector.
        DaggerLiveMsgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_msg, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The recycler view is given its adapter first, then the pull-to-refresh handler, then the
        // keyboard listeners, which need the activity's content view.
        initRecyclerView();
        initRefreshLisenter();
        dealKeyboard();
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "TAG_PROGRESS_CHANGE")
    public void onSeekChange(int curPosition) {
        long curTimestamp = getCurTimestamp(curPosition);
        mPresenter.getMsgByTimestamp(curTimestamp);
    }

    /*拖动回放视频时，重新加载消息*/
    @SuppressWarnings("unused")
    @Subscriber(tag = "SEEK_DRAG")
    public void onSeekDrag(int curPosition) {
        long curTimestamp = getCurTimestamp(curPosition);
        // The request is made before the list is cleared; lessonBean must already be set or this
        // throws.
        mPresenter.getPlaybackMsgList(lessonBean.groupId, curTimestamp, true);
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    /*清空目前的聊天数据*/
    @SuppressWarnings("unused")
    @Subscriber(tag = "CLEAR_CHAT_DATA")
    public void clearChatData(int curPosition) {
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    /*获取当前时间戳*/
    private long getCurTimestamp(int curPosition) {
        if (mPlaybackBean == null) {
            return curPosition;
        } else {
            return mPlaybackBean.startTime + curPosition;
        }
    }

    private void initRefreshLisenter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        // Only live lessons page older history; others just stop the spinner. mRefreshing blocks
        // overlapping requests until onMessageLoadedSuccess or onMessageLoadedFail clears it. The
        // first adapter item's msgId is the anchor for the older page; with an empty list there is
        // nothing to page from, so the spinner stops.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (lessonBean != null && lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                if (!mRefreshing) {
                    mRefreshing = true;
                    if (mMessageAdapter.getData().size() > 0) {
                        MessageBean lastMsg = mMessageAdapter.getItem(0);
                        mPresenter.loadMessages(lessonBean.groupId, lastMsg.msgId);
                    } else {
                        cancelRefresh();
                    }
                }
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    /**
     * The spinner is stopped only if a load was pending, and the view may already be gone; the
     * flag is cleared in every case.
     */
    private void cancelRefresh() {
        if (swipeRefreshLayout != null) {
            if (mRefreshing) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        mRefreshing = false;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewMessage.setLayoutManager(layoutManager);
        if (mMessageAdapter == null) {
            mMessageAdapter = new LiveMessageAdapter();
            mMessageAdapter.bindToRecyclerView(recyclerViewMessage);
            mMessageAdapter.setEmptyView(R.layout.layout_empty_view_half_screen);
        }
        recyclerViewMessage.setAdapter(mMessageAdapter);
    }

    @Override
    public void setData(Object data) {
        // Unboxes the object as an int: a non-Integer throws ClassCastException and null throws
        // NullPointerException.
        haveIt = (int) data;
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        haveIt = 1;
        dealListView();
    }


    /**
     * Starts the bubble animation, hands the lesson to the presenter, then picks a path. Without
     * permission, or for a live lesson not started or still being recorded, only the placeholder
     * scroll view shows. A running live lesson goes on to IM login or room join. A recorded lesson
     * hides the input bar and loads playback messages from the first segment's start;
     * onPlaybackMsgLoaded later hides the placeholder.
     */
    private void dealListView() {
        setGifVisible();

        if (lessonBean != null) {
            mPresenter.initData(lessonBean);
            if (isHaveIt()) {
                mScrollView.setVisibility(View.GONE);
                if (lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                    if (lessonBean.liveStatus == LessonHourBean.LIVE_STATUS_LIVE_NO_START || lessonBean.liveStatus == LessonHourBean.LIVE_STATUS_RECORD_MAKING) {
                        mScrollView.setVisibility(View.VISIBLE);
                        return;
                    }
                    goImOrUserInfo();
                } else {

                    customParent.setVisibility(View.GONE);
                    mScrollView.setVisibility(View.VISIBLE);

                    if (lessonBean != null && lessonBean.playInfoList != null && lessonBean.playInfoList.size() != 0) {
                        mPlaybackBean = lessonBean.playInfoList.get(0);

                        if (mPlaybackBean.startTime != null)
                            mPresenter.getPlaybackMsgList(lessonBean.groupId, mPlaybackBean.startTime, false);
                    }
                }
            } else {
                mScrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Entry point for the hosting activity; each call reruns dealListView with the new lesson.
     */
    public void setLessonBean(LessonHourBean lessonBean) {
        this.lessonBean = lessonBean;
        dealListView();
    }

    /*切换pos*/
    public void changePlaybackBean(PlaybackBean playInfoBean) {
        mPlaybackBean = playInfoBean;
        if (mPlaybackBean.startTime != null) {
            mPresenter.getPlaybackMsgList(lessonBean.groupId, mPlaybackBean.startTime, true);
        }
    }

    /**
     * Runs after IM login and after joining the room. For a permitted live lesson it pads the list
     * by the review bar's height so the last message is not covered, joins the room if not yet in
     * it, and hides the input bar unless the keyboard is open. Without permission both bars hide;
     * recorded lessons load playback by the lesson's own startTime.
     */
    private void dealMsgSource() {
        //处理消息来源
        if (lessonBean == null) return;
        if (lessonBean != null && lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
            if (isHaveIt()) {
                // Posted so the review bar has been measured; its height is 0 before layout.
                recyclerViewMessage.post(() -> {
                    ViewGroup.LayoutParams params = recyclerViewMessage.getLayoutParams();
                    recyclerViewMessage.setPadding(recyclerViewMessage.getPaddingLeft(),
                            recyclerViewMessage.getPaddingTop(),
                            recyclerViewMessage.getPaddingRight(),
                            rlCourseReview.getPaddingBottom() + rlCourseReview.getHeight());
                });
                if (!mIsInRoom) {
                    goImOrUserInfo();
                }
                if (!isKeyOpen) {
                    customParent.setVisibility(View.GONE);
                }

                rlCourseReview.setVisibility(View.VISIBLE);
            } else {
                customParent.setVisibility(View.GONE);
                rlCourseReview.setVisibility(View.GONE);
            }
        } else {
            customParent.setVisibility(View.GONE);
            mPresenter.getPlaybackMsgList(lessonBean.groupId, lessonBean.startTime, false);
        }
    }

    private boolean isHaveIt() {
        return haveIt == 1;
    }

    private void imLogin() {

        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Only error 6208 retries login. Any other error shows the error view.
                if (i == 6208) {
                    //离线状态下被其他终端踢下线
                    imLogin();
                } else if (mMultipleStatusView != null) {
                    mMultipleStatusView.showError();
                }
            }

            @Override
            public void onSuccess() {
                isReadLoginIM = true;
                dealMsgSource();
                // The friendship cache is cleared and the IM nickname set from the cached profile
                // after each successful login.
                FriendshipInfo.getInstance().clear();
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);

            }
        });
    }

    /**
     * Three cases. With no cached credentials, a logged-in user triggers a profile fetch whose
     * success calls imLogin, and anyone else sees the empty view. With credentials, a ready IM
     * session joins the group directly; otherwise IM login runs first.
     */
    private void goImOrUserInfo() {
        if (CurUserInfoCache.identityId == null || CurUserInfoCache.userSig == null) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                mPresenter.getUserInfo();
            } else {
                mMultipleStatusView.showEmpty();
            }
        } else {
            if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
                mPresenter.applyJoinRoom(lessonBean.groupId);
            } else {
                imLogin();
            }
        }
    }

    @OnClick(R.id.submit)
    public void sendMessage(View v) {
        String input = etMessageInput2.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            return;
        }

        if (!StringUtils.isValid(input)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
            return;
        }

        KeyboardUtil.hideKeyboard(v);

        TIMMessage message = new TIMMessage();

        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(input);

        //将elem添加到消息
        if (message.addElement(elem) != 0) {
            return;
        }

        mPresenter.sendGroupText(message);
        etMessageInput2.setEnabled(false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onNewMessageSend(MessageBean message) {
        if (message.isSelf()) {
            etMessageInput2.setText("");
            EventBus.getDefault().post(new MessageSendSuccessEvent(), "MESSAGE_SEND_SUCCESS");
            mMessageAdapter.getData().add(message);
            mMessageAdapter.notifyDataSetChanged();
            recyclerViewMessage.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            KeyboardUtil.hideKeyboard(etMessageInput2);
        } else {
            if (!recyclerViewMessage.canScrollVertically(1)) {
                mMessageAdapter.getData().add(message);
                mMessageAdapter.notifyDataSetChanged();
                recyclerViewMessage.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            } else {
                mMessageAdapter.getData().add(message);
                mMessageAdapter.notifyDataSetChanged();
            }
        }

        /*显示当前整个的状态*/
        mScrollView.setVisibility(View.GONE);
        mMultipleStatusView.showContent();
    }

    @Override
    public void onNewMessageSendFail(String reason) {
        showMessage(reason);
        etMessageInput2.setEnabled(true);
    }

    @Override
    public void onNewMessageSendSuccess() {
        etMessageInput2.setEnabled(true);
    }

    @Override
    public void onEnterLessonFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEnterLessonSucc(List<ChatRoomBean.Recommend> bannedWords) {
        mPresenter.initTIMListener(lessonBean.groupId);

        mMultipleStatusView.showLoading();

        mPresenter.loadMessages(lessonBean.groupId, null);
        mIsInRoom = true;
        dealMsgSource();

    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> messages) {

        int lastSize = mMessageAdapter.getItemCount();
        if (mRefreshing) {
            if (lastSize > 0) {
                mMultipleStatusView.showContent();
            }
        } else {
            if (messages.size() > 0) {
                mMultipleStatusView.showContent();
            } else {
                mMultipleStatusView.showEmpty();
            }
        }

        // The page is reversed before insertion, because the list keeps the oldest message at
        // index 0, the anchor the refresh listener pages from. Example: with 20 shown and 15 older
        // loaded, these become items 0 to 14, and the list scrolls up 40 px.
        Collections.reverse(messages);
        if (lastSize <= 0) {
            mMessageAdapter.setNewData(messages);
        } else {
            mMessageAdapter.addData(0, messages);
            recyclerViewMessage.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }

    @Override
    public void onMessageLoadedFail(String msg) {
        showMessage(msg);
        cancelRefresh();
        mMultipleStatusView.showError();
    }

    @Override
    public void onShutNotifyListener() {
        mShutStatusing = true;

    }

    @Override
    public void onUnShutNotifyListener() {
        mShutStatusing = false;
    }

    /*接口调用成功的获取人数*/
    @Override
    public void onCountSuccess(long onLineCount) {
        isLoadCountFinish = true;
        mOnLineCount = onLineCount;
        onGroupMemberNumChange(mOnLineCount);
    }

    /*原来的接口失败后，获取腾讯的IM的人数*/
    @Override
    public void onCountFail(String reason) {
        isLoadCountFinish = true;
        mPresenter.getGroupInfo(lessonBean.groupId);

    }

    @Override
    public void onMemberJoin(long onLineCount) {
        onGroupMemberNumChange(onLineCount);
        Logger.d("在线人数增加====" + onLineCount);
    }

    @Override
    public void onMemberQuit(long onLineCount) {
        onGroupMemberNumChange(onLineCount);
        Logger.d("在线人数减少====" + onLineCount);
    }

    @Override
    public void onGroupMemberNumChange(long onLineCount) {
        // getCurActivity casts the host, so any host other than LivePlayActivity throws
        // ClassCastException.
        getCurActivity().setOnlineNum(onLineCount);
    }

    public LivePlayActivity getCurActivity() {
        return (LivePlayActivity) getActivity();
    }

    /*退出房间*/
    @Override
    public void readyToQuit() {
        if (lessonBean != null && !TextUtils.isEmpty(lessonBean.groupId)) {
            mPresenter.quitAVRoom(lessonBean.groupId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        /*退出课堂*/
        readyToQuit();

        this.mMessageAdapter = null;
        if (mGifDisposable != null) {
            mGifDisposable.dispose();
        }
        if (mActivityRootView != null) {
            mActivityRootView.getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
            KeyboardUtils.removeKeyboardToggleListener(mKeyboardListener);
        }
    }

    @Override
    public void onUserInfoFail(String msg) {
        mMultipleStatusView.showError();
    }

    /*用户信息获取成功，进行IM登录*/
    @Override
    public void onUserInfoSuccess(UserInfoBean userInfo) {
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            imLogin();
        }
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg playback) {
        if (playback != null) {
            List<MessageBean> list = playback.toMessageList();
            if (mMessageAdapter.getData().size() == 0) {
                mMessageAdapter.setNewData(list);
            } else {
                mMessageAdapter.addData(list);
            }

            recyclerViewMessage.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }

        if (mMessageAdapter.getData().size() == 0) {
            mMultipleStatusView.showEmpty();
        } else {
            mMultipleStatusView.showContent();
        }

        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onPlaybackMsgFail(String msg) {

    }

    @Override
    public void onPlaybackMsgListFail(String msg) {

    }

    @OnClick(R.id.iv_show_keyboard)
    public void onViewClicked() {
        openKeyBoard();

    }

    /**
     * The keyboard toggle listener runs afterwards and may hide the input bar again, depending on
     * lesson type and permission.
     */
    public void openKeyBoard() {
        KeyboardUtil.showKeyboard(etMessageInput2);
        customParent.setVisibility(View.VISIBLE);

    }

    /**
     * Uses the first child of the activity's content frame as the root. On each layout pass the
     * spacer's height becomes the part of the root hidden below the visible frame, which keeps the
     * input bar above the keyboard.
     */
    private void dealKeyboard() {
        final View activityRootView = ((FrameLayout) getActivity().findViewById(android.R.id.content)).getChildAt(0);
        mActivityRootView = activityRootView;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBottom.getLayoutParams();
        mLayoutListener = () -> {
            int viewHeight = activityRootView.getHeight();
            Rect r = new Rect();
            //获取视图的可见区域的坐标矩形
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                activityRootView.getWindowVisibleDisplayFrame(r);
            }
            //底部区域高度=总布局高度-可见区域高度-顶部偏移
            int height = viewHeight - (r.bottom - r.top) - r.top;
            // Set again only when it changed: each set lays the window out again.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                mViewBottom.setLayoutParams(layoutParams);
            }
        };
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);

        // When the keyboard shows, the review bar always hides, and the input bar and spacer show
        // only for a permitted live lesson. When it hides, the review bar returns only for a
        // permitted live lesson, and the input bar hides.
        mKeyboardListener = isKeyboardShown -> {
            isKeyOpen = isKeyboardShown;
            if (isKeyboardShown) {
                customParent.setVisibility(View.GONE);
                if (lessonBean != null && lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                    if (isHaveIt()) {
                        customParent.setVisibility(View.VISIBLE);
                        etMessageInput2.requestFocus();
                        mViewBottom.setVisibility(View.VISIBLE);
                        rlCourseReview.setVisibility(View.GONE);
                    } else {
                        mViewBottom.setVisibility(View.GONE);
                        rlCourseReview.setVisibility(View.GONE);
                    }
                } else {
                    rlCourseReview.setVisibility(View.GONE);
                }
            } else {
                if (lessonBean != null && lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                    if (isHaveIt()) {
                        rlCourseReview.setVisibility(View.VISIBLE);
                    } else {
                        rlCourseReview.setVisibility(View.GONE);
                    }
                } else {
                    rlCourseReview.setVisibility(View.GONE);
                }
                customParent.setVisibility(View.GONE);
            }
        };
        KeyboardUtils.addKeyboardToggleListener(getActivity(), mKeyboardListener);
    }

    /**
     * Runs only for a permitted live lesson that has started. It sets up the bubbles, then
     * restarts the colour bubble every 3 seconds on the main thread. The old timer is disposed
     * first so repeated dealListView calls do not stack timers; the new one is also passed to
     * addDispose.
     */
    private void setGifVisible() {
        if (isHaveIt()) {
            if (lessonBean == null || lessonBean.lessonType != LessonHourBean.LESSON_TYPE_LIVE || lessonBean.liveStatus == LessonHourBean.LIVE_STATUS_LIVE_NO_START || lessonBean.liveStatus == LessonHourBean.LIVE_STATUS_RECORD_MAKING) {
                return;
            }

            MessageHelper.initGif(getActivity(), gifColor, gifPraise, tvPraise);

            // initGif runs before this check, so the check only stops the timer from being
            // scheduled.
            if (null == gifColor) return;
            if (mGifDisposable != null) {
                mGifDisposable.dispose();
            }
            mGifDisposable = Observable.interval(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        if (gifColor != null) {
                            gifColor.startAnimation(gifColor.getWidth(), gifColor.getHeight());
                        }
                    });
            addDispose(mGifDisposable);
        }
    }


}
