/*
 * Runs the chat panel of a live or recorded lesson inside VideoLiveActivity: it reads the lesson
 * from its arguments, lists messages in a RecyclerView and sends typed text through the presenter.
 * Joining chat goes through goImOrUserInfo, which fetches user info or logs into IM as needed and
 * then calls applyJoinRoom. onEnterLessonSucc then starts the message listener and loads the first
 * page, while recorded lessons only request the playback list. The presenter answers through the
 * MessageContract.View callbacks, and EventBus tags carry keyboard, input-text, send and
 * lesson-change events between this fragment and the activity.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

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
import com.alnolio.pitaya.app.eventbus.bean.ChangeLessonEvent;
import com.alnolio.pitaya.app.eventbus.bean.InputWordEvent;
import com.alnolio.pitaya.app.eventbus.bean.KeyBoardEvent;
import com.alnolio.pitaya.app.eventbus.bean.MessageSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.SendMessageEvent;
import com.alnolio.pitaya.di.component.DaggerMessageComponent;
import com.alnolio.pitaya.di.module.MessageModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.MessagePresenter;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MessageFragment extends MySupportFragment<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.msg_content)
    LinearLayout mMsgContent;
    @Nullable
    @BindView(R.id.et_message_new)
    EditText mInputEditView;
    @Nullable
    @BindView(R.id.recycler_view_message)
    RecyclerView mChatRecyclerView;
    /**
     * Created once in initRecyclerView and kept across view recreation until onDestroyView nulls
     * it; its data list is edited directly and then notified.
     */
    LiveMessageAdapter mMessageAdapter;
    @Nullable
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private LessonHourBean lessonBean;
    private boolean isReadLoginIM;
    /**
     * Guards pull-to-refresh so only one older-page request runs at a time; cancelRefresh resets
     * it.
     */
    private boolean mRefreshing = false;
    /**
     * Last value given to setUserVisibleHint, checked by onSmallScreen and dealMsgSource before
     * they show the message bar.
     */
    private boolean mIsVisbleToUser;

    private long mOnLineCount; //在线人数
    private boolean isLoadCountFinish;
    private boolean mShutStatusing = false; //是否被禁言
    private String mLessonId;
    /**
     * Registered with KeyboardUtils against the activity, so it has to be removed in onDestroyView
     * or it would outlive this view.
     */
    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardListener;

    public static MessageFragment newInstance(LessonHourBean lessonHourBean) {
        Bundle args = new Bundle();
        // The lesson is stored under the key "argument", which getIntentData reads back.
        args.putSerializable("argument", lessonHourBean);
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.setArguments(args);
        return messageFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects mPresenter,
        // which must be in place before any method below that uses it.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lesson has to be read first because the later steps and callbacks use lessonBean.
        getIntentData();
        initRecyclerView();
        initClicks();
    }

    private void initRecyclerView() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built only once and reused if the view is rebuilt, so loaded messages
        // stay in it; the empty view shows while its data is empty.
        if (mMessageAdapter == null) {
            mMessageAdapter = new LiveMessageAdapter();
            mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
            mMessageAdapter.setEmptyView(R.layout.layout_empty_view_half_screen);
        }
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }

    private void getIntentData() {
        // Fails with a NullPointerException if the fragment was created without the "argument"
        // entry from newInstance; the activity's online count starts at 0 until a count callback
        // arrives.
        lessonBean = (LessonHourBean) getArguments().getSerializable("argument");
        mLessonId = lessonBean.lessonId;
        ((VideoLiveActivity) getActivity()).setOnlineNum(0);
    }

    @Subscriber(tag = "VIDEO_SMALL_SCREEN")
    public void onSmallScreen(Object event) {
        // Ignored while hidden; otherwise the bar shows only for a live lesson whose course detail
        // has haveIt equal to 1, the same rule setUserVisibleHint applies.
        if (mIsVisbleToUser) {
            if (lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                if (((VideoLiveActivity) getActivity()).mCourseDetail.haveIt == 1) {
                    ((VideoLiveActivity) getActivity()).showMessageBar();
                } else {
                    ((VideoLiveActivity) getActivity()).hideMessageBar();
                }
            } else {
                ((VideoLiveActivity) getActivity()).hideMessageBar();
            }
        }
    }

    private void imLogin() {
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Only error code 6208 starts another login attempt; every other error is dropped
                // without a retry or a notice.
                if (i == 6208) {
                    imLogin();
                }
            }

            @Override
            public void onSuccess() {
                isReadLoginIM = true;
                // Sets up the message source again, which for a live lesson calls goImOrUserInfo
                // and now reaches applyJoinRoom if LoginBusiness reports this identity as logged
                // in.
                dealMsgSource();
                FriendshipInfo.getInstance().clear();

                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
            }
        });
    }

    private void initRefreshLisenter() {
        mRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mRefreshLayout.setOnRefreshListener(() -> {
            if (!mRefreshing) {
                mRefreshing = true;
                // Older messages are loaded with the first item's msgId as anchor, e.g. with items
                // [m5, m6] the request uses m5's id; an empty list has no anchor, so the spinner
                // stops at once.
                if (mMessageAdapter.getData().size() > 0) {
                    MessageBean messageBean = mMessageAdapter.getItem(0);
                    mPresenter.loadMessages(lessonBean.groupId, messageBean.msgId);
                } else {
                    cancelRefresh();
                }
            }
        });
    }

    private void initClicks() {
        initRefreshLisenter();
        //监听键盘弹起收起
        mKeyboardListener = isVisible -> {
            // Each keyboard show or hide is posted on KEYBOARD_EVENT with the MESSAGE source, so
            // listeners can tell this input apart from others.
            if (isVisible) {
                EventBus.getDefault().post(new KeyBoardEvent(true, KeyBoardEvent.MESSAGE), "KEYBOARD_EVENT");
            } else {
                EventBus.getDefault().post(new KeyBoardEvent(false, KeyBoardEvent.MESSAGE), "KEYBOARD_EVENT");
            }
        };
        KeyboardUtils.addKeyboardToggleListener(getActivity(), mKeyboardListener);
    }

    @Subscriber(tag = "KEYBOARD_EVENT_INPUTWORDS")
    public void onInputWordsEvent(InputWordEvent event) {
        // Only events of type MESSAGE fill this input; text for other inputs is ignored.
        if (event.getType() == InputWordEvent.MESSAGE) {
            mInputEditView.setText(event.mWords);
        }
    }

    @Subscriber(tag = "MESSAGE_SEND")
    public void onSendMsg(SendMessageEvent event) {
        // Goes straight to sendMessage, without the ban check done in onSendMessageClick.
        sendMessage();
    }

    private void cancelRefresh() {
        // The spinner is stopped only if a refresh was started here, but the flag is always
        // cleared so the next pull can run.
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Replaces the lesson, lets the presenter prepare for it, then starts the user-info, IM
        // login and room-join chain.
        lessonBean = (LessonHourBean) data;
        mPresenter.initData(lessonBean);
        goImOrUserInfo();
    }


    private void goImOrUserInfo() {
        // Both cached credentials are needed to log in; if either is missing, user info is fetched
        // first and onUserInfoSuccess tries the login.
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            //如果user信息获取成功，看是否已经登录IM，没有则登录
            if (!LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
                imLogin();
            } else {
                mPresenter.applyJoinRoom(lessonBean.groupId);
            }
        } else {
            mPresenter.getUserInfo();
        }
    }

    private void dealMsgSource() {
        if (lessonBean == null) return;

        // A live lesson gets chat set up only when the course detail has haveIt equal to 1; any
        // other lesson type loads the playback list instead.
        if (lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
            if (((VideoLiveActivity) getActivity()).mCourseDetail.haveIt == 1) {
                if (mIsVisbleToUser && lessonBean.liveStatus == LessonHourBean.LIVE_STATUS_LIVING) {
                    ((VideoLiveActivity) getActivity()).showMessageBar();
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mChatRecyclerView.getLayoutParams();
                // Adds a 42 dp bottom margin, about 84 px at density 2, so the last message is not
                // covered by the message bar.
                lp.bottomMargin = ArmsUtils.dip2px(getActivity(), 42);
                mChatRecyclerView.setLayoutParams(lp);
                goImOrUserInfo();
            }
        } else {
            //如果课程录播
            mPresenter.getPlaybackMsgList(lessonBean.groupId, lessonBean.startTime, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stores visibility for later checks, then applies the same show or hide rule for the
        // message bar as onSmallScreen.
        this.mIsVisbleToUser = isVisibleToUser;
        if (mIsVisbleToUser) {
            if (lessonBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                if (((VideoLiveActivity) getActivity()).mCourseDetail.haveIt == 1) {
                    ((VideoLiveActivity) getActivity()).showMessageBar();
                } else {
                    ((VideoLiveActivity) getActivity()).hideMessageBar();
                }
            } else {
                ((VideoLiveActivity) getActivity()).hideMessageBar();
            }
        }
    }

    @Subscriber(tag = "LESSON_CHANGE")
    public void changeLesson(ChangeLessonEvent event) {
        lessonBean = event.getLessonHourBean();
        mLessonId = lessonBean.lessonId;
        // The old lesson's messages are cleared before the new source is set up, so two lessons'
        // chats never mix in the list.
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
        dealMsgSource();
    }

    @OnClick(R.id.tv_send)
    @Optional
    public void onSendMessageClick() {
        // mShutStatusing is set and cleared by the presenter's ban callbacks; while it is set,
        // tapping send only shows a notice.
        if (mShutStatusing) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_has_been_banned));
        } else {
            sendMessage();
        }
    }

    public void sendMessage() {
        // Outer spaces are trimmed, so a message of only spaces counts as empty.
        String content = mInputEditView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
        } else if (StringUtils.isValid(content)) {
            TIMMessage timMessage = new TIMMessage();
            TIMTextElem timTextElem = new TIMTextElem();
            timTextElem.setText(content);
            // A nonzero result from addElement stops the send without any notice.
            if (timMessage.addElement(timTextElem) != 0) {
                return;
            }
            // Neither the list nor the input box changes here; that happens in onNewMessageSend
            // once the presenter reports the message.
            mPresenter.sendGroupText(timMessage);
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
        }
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        // Credentials may still be absent after user info loads, in which case no login is tried.
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            imLogin();
        }
    }

    @Override
    public void onUserInfoFail(String msg) {}

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {}

    @Override
    public void onNewMessageSend(MessageBean messageBean) {
        // For the user's own messages the input is always cleared, MESSAGE_SEND_SUCCESS is posted,
        // the list scrolls to the end and the keyboard is hidden.
        if (messageBean.isSelf()) {
            mInputEditView.setText("");
            EventBus.getDefault().post(new MessageSendSuccessEvent(), "MESSAGE_SEND_SUCCESS");
            mMessageAdapter.getData().add(messageBean);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            KeyboardUtil.hideKeyboard(mInputEditView);
        } else {
            // Other users' messages are appended; the list scrolls to the end only when it is
            // already at the bottom, so a user reading older messages keeps the place.
            boolean canBottomScroll = mChatRecyclerView.canScrollVertically(1);
            // canScrollVertically(1) is false when nothing is left below, which means the list is
            // at its bottom.
            if (!canBottomScroll) {
                mMessageAdapter.getData().add(messageBean);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            } else {
                mMessageAdapter.getData().add(messageBean);
                mMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNewMessageSendFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEnterLessonFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEnterLessonSucc(List<ChatRoomBean.Recommend> list) {
        // The group message listener is started before the first page is loaded, which passes a
        // null anchor unlike the refresh path.
        mPresenter.initTIMListener(lessonBean.groupId);
        mPresenter.loadMessages(lessonBean.groupId, null);
    }

    @Override
    public void onPlaybackMsgListLoaded() {

    }

    @Override
    public void onPlaybackMsgListFail(String msg) {

    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> messageBeans) {
        int count = mMessageAdapter.getItemCount();
        // Reverses the caller's list in place; when getItemCount reports nothing the batch becomes
        // the data, otherwise it goes ahead of the current items as the refresh expects, and the
        // list scrolls up 40 px so the new items start to show.
        Collections.reverse(messageBeans);
        if (count <= 0) {
            mMessageAdapter.setNewData(messageBeans);
        } else {
            mMessageAdapter.addData(0, messageBeans);
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }

    @Override
    public void onMessageLoadedFail(String msg) {
        showMessage(msg);
        cancelRefresh();
    }

    @Override
    public void onShutNotifyListener() {
        mShutStatusing = true;
    }

    @Override
    public void onUnShutNotifyListener() {
        mShutStatusing = false;
    }

    @Override
    public void onCountSuccess(long onLineCount) {
        isLoadCountFinish = true;
        mOnLineCount = onLineCount;
        onGroupMemberNumChange(mOnLineCount);
    }

    @Override
    public void onCountFail(String msg) {
        isLoadCountFinish = true;
        // When the online count cannot be loaded, group info is requested instead.
        mPresenter.getGroupInfo(lessonBean.groupId);
    }

    @Override
    public void onMemberJoin(long num) {
        onGroupMemberNumChange(num);
        Logger.d("在线人数增加====" + num);
    }

    @Override
    public void onMemberQuit(long num) {
        onGroupMemberNumChange(num);
        Logger.d("在线人数减少====" + num);
    }

    @Override
    public void onGroupMemberNumChange(long num) {
        ((VideoLiveActivity) getActivity()).setOnlineNum(num);
    }

    @Override
    public void readyToQuit() {
        // Leaves the current lesson's chat room; onDestroyView calls this, so destroying the view
        // also leaves the room.
        mPresenter.quitAVRoom(lessonBean.groupId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mKeyboardListener != null) {
            // Removed before the reference is dropped, since KeyboardUtils would otherwise keep
            // calling a listener of a destroyed view.
            KeyboardUtils.removeKeyboardToggleListener(mKeyboardListener);
            mKeyboardListener = null;
        }
        readyToQuit();
        // Dropping the adapter makes initRecyclerView build a fresh one if the view is created
        // again.
        mMessageAdapter = null;
    }
}
