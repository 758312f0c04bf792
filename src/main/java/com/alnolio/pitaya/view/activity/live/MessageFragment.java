/*
 * Shows the chat message list for one lesson inside VideoLiveActivity, fed either by a live chat
 * room or by stored playback messages. dealMsgSource picks the source. A live lesson enters the
 * room through ChatRoomHelper, and onEnterLessonSucc then asks for the online count, starts the
 * group listener and loads history through LiveHelper; a playback lesson gets its messages from
 * PlaybackHelper through onPlaybackMsgLoaded. Loading starts only from setData or a
 * ChangeLessonEvent, since initViews sets panel visibility but loads nothing. Typed text goes
 * through sendMessage to LiveHelper and comes back in onNewMessageSend.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.rw.keyboardlistener.KeyboardUtils;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.cache.CurChatRoomInfoCache;
import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.support.eventbus.ChangeLessonEvent;
import com.alnolio.pitaya.support.eventbus.InputWordEvent;
import com.alnolio.pitaya.support.eventbus.KeyBoardEvent;
import com.alnolio.pitaya.support.eventbus.MessageSendSuccessEvent;
import com.alnolio.pitaya.support.eventbus.SendMessageEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.PullRefreshLayout;
import com.alnolio.pitaya.view.activity.live.adapter.NewChatAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.ChatRoomView;
import com.alnolio.pitaya.view.activity.live.modelview.PlaybackView;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 消息
 */

public class MessageFragment extends BaseLazyFragment implements ChatRoomView, PlaybackView{

    /**
     * True while a pull-to-refresh load is pending; onRefresh ignores further pulls until
     * cancelRefresh clears it.
     */
    private boolean mRefreshing = false;
    private boolean mShutStatusing = false;
    /**
     * Local online head count: onCountSuccess seeds it, then each join or quit event moves it by
     * one.
     */
    private long mOnLineCount;
    /**
     * Set after the count request succeeds or fails; until then onMemberJoin and onMemberQuit
     * ignore events, so they never adjust a count that was not loaded yet.
     */
    private boolean isLoadCountFinish;
    /**
     * Timer that ends a pending refresh if no messages arrive; each new pull unsubscribes the
     * previous one before replacing it.
     */
    private Subscription mDelayRefreshSubscription;
    private AlertDialog mDialog;
    private boolean isWifiStatus;

    private String mLessonId;
    @BindView(R.id.top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.rl_course_review)
    AutoLinearLayout mRlCourseReview;
    @BindView(R.id.msg_content)
    RelativeLayout mMsgContent;
    /**
     * Bound with optional lookups, so this view and the next three are null when the layout lacks
     * their ids; cancelRefresh is the one place that checks for null.
     */
    @Nullable
    @BindView(R.id.refresh_layout)
    PullRefreshLayout mRefreshLayout;
    @Nullable
    @BindView(R.id.recycler_view_message)
    RecyclerView mChatRecyclerView;
    @Nullable
    @BindView(R.id.et_message_new)
    EditText mInputEditView;
    @Nullable
    @BindView(R.id.tv_send)
    TextView mSendView;
    private LessonHourBean lessonBean;
    /**
     * Assigned by the CourseComponent injection in onCreate; package-visible so the members
     * injector can set them directly.
     */
    @Inject
    NewChatAdapter mChatContentAdapter;
    @Inject
    ChatRoomHelper mChatRoomHelper;
    @Inject
    LiveHelper mLiveHelper;
    @Inject
    PlaybackHelper mPlaybackHelper;

    /**
     * initViews reads the lesson back under the same "argument" key.
     */
    public static MessageFragment newInstance(LessonHourBean argument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("argument", argument);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setBaseView, which calls the injected helpers; in the other
        // order those fields would still be null.
        initInjector();
        setBaseView();
    }

    /**
     * isOnClass 1 with haveIt 1 enters the live room and shows the review panel; isOnClass 1
     * without haveIt only hides the panel and loads nothing; any other isOnClass loads playback
     * messages from the lesson's startTime. The host is cast to VideoLiveActivity, so the fragment
     * must sit in that activity.
     */
    private void dealMsgSource(){
        if (lessonBean.isOnClass == 1) {
            if (((VideoLiveActivity) getActivity()).mCourseDetail.haveIt == 1) {
                //直播
                mChatRoomHelper.startEnterRoom(lessonBean.lessonId);
                mRlCourseReview.setVisibility(View.VISIBLE);
            } else {
                mRlCourseReview.setVisibility(View.GONE);
            }
        } else {
            //回看
            mPlaybackHelper.getPlaybackMsgList(lessonBean.lessonId, lessonBean.startTime, false);
            mRlCourseReview.setVisibility(View.GONE);
        }
    }

    /**
     * 切换课时
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void changeLesson(ChangeLessonEvent event) {
        // Clears the old lesson's messages before the new source starts, so the new lesson begins
        // with an empty list, which onPlaybackMsgLoaded treats as a first load.
        lessonBean = event.getLessonHourBean();
        mLessonId = lessonBean.lessonId;

        mChatContentAdapter.getData().clear();
        mChatContentAdapter.notifyDataSetChanged();
        dealMsgSource();
    }

    @Override
    protected void authorSuccess() {

    }

    @Override
    protected void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        // Reports each keyboard show or hide as a KeyBoardEvent tagged 2; onDestroyView removes
        // this listener.
        mKeyboardListener = new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                //isVisible (true)弹出，(false)退出
                if (isVisible) {
                    EventBus.getDefault().post(new KeyBoardEvent(true, 2));
                } else {
                    EventBus.getDefault().post(new KeyBoardEvent(false, 2));
                }
            }
        };
        KeyboardUtils.addKeyboardToggleListener(getActivity(), mKeyboardListener);

        lessonBean = (LessonHourBean) getArguments().getSerializable("argument");
        mLessonId = lessonBean.lessonId;

        // Same visibility rule as dealMsgSource, but without starting any load.
        if (lessonBean.isOnClass == 1) {
            if (((VideoLiveActivity) getActivity()).mCourseDetail.haveIt == 1) {
                //直播
                mRlCourseReview.setVisibility(View.VISIBLE);
            } else {
                mRlCourseReview.setVisibility(View.GONE);
            }
        } else {
            //回看
            mRlCourseReview.setVisibility(View.GONE);
        }

        //1.初始化相关布局
        initRV();

        //2.数据的加载以及相关设置
        initRefreshLisenter();
    }

    /**
     * Replaces the lesson and starts loading without clearing the adapter, so messages already
     * shown stay in the list.
     */
    public void setData(LessonHourBean data) {
        lessonBean = data;

        dealMsgSource();
    }

    //初始化视图
    private void initRV(){
        // The adapter shows this empty view, labelled label_no_message, while it holds no
        // messages.
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChatRecyclerView.setAdapter(mChatContentAdapter);

        //add empty view
        View view = View.inflate(getActivity(), R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_message));
        mChatContentAdapter.setEmptyView(view);
    }

    //设置消息刷新监听
    private void initRefreshLisenter() {
        // A pull loads older live messages only when CurChatRoomInfoCache.reqMsgSeq is positive;
        // otherwise the spinner stops at once. If onNewMessageLoaded has not already cancelled it,
        // the timer stops the spinner after 5 - 1 = 4 seconds.
        mRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!mRefreshing) {
                    mRefreshing = true;
                    if ((CurChatRoomInfoCache.reqMsgSeq != null) && (CurChatRoomInfoCache.reqMsgSeq > 0)) {
                        //加载更多的消息
                        mLiveHelper.loadMessages();
                        // 超时后取消刷新状态
                        unSubscription(mDelayRefreshSubscription);
                        mDelayRefreshSubscription = Observable.timer(5 - 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        cancelRefresh();
                                    }
                                });
                    } else {
                        cancelRefresh();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // fragment_message holds mvp.ui.fragment.MessageFragment's views; this chat binds its own.
        return R.layout.fragment_message_old;
    }

    /**
     * Registers this fragment as the view for all three helpers, so their results come back
     * through the ChatRoomView and PlaybackView callbacks below.
     */
    private void setBaseView() {
        mChatRoomHelper.setView(this);
        mLiveHelper.setBaseView(this);
        mPlaybackHelper.setBaseView(this);
    }

    private void initInjector() {
        getComponent(CourseComponent.class).inject(this);
    }

    /**
     * Optional lets binding succeed when the layout has no tv_send.
     */
    @Optional
    @OnClick(R.id.tv_send)
    public void sendMessage(View view) {
        sendMessage();
    }

    //发送消息
    public void sendMessage() {
        // Empty text, or text that fails StringUtils.isValid, only shows a toast. The message goes
        // to LiveHelper only when addElement returns 0; any other result drops it without notice.
        // The input box is cleared in onNewMessageSend, not here, so the text is still there after
        // a send that never completes.
        String message = mInputEditView.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.hint_input_message));
        } else if (!StringUtils.isValid(message)) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.toast_input_string_too_long));
        } else {
            TIMMessage tMsg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText(message);

            if (0 == tMsg.addElement(elem)) {
                mLiveHelper.sendGroupText(tMsg);
            }
        }
    }

    public void finishByError() {
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void onNewMessageSend(MessageBean msg) {
        // Own messages clear the input, post MessageSendSuccessEvent, append, scroll to the end
        // and hide the keyboard. Incoming messages always append, but scroll only when the list
        // cannot scroll further down, that is, when the reader is already at the newest message; a
        // reader who has scrolled up keeps their place.
        if (msg.isSelf()) {
            mInputEditView.setText("");
            EventBus.getDefault().post(new MessageSendSuccessEvent());

            mChatContentAdapter.getData().add(msg);
            mChatContentAdapter.notifyDataSetChanged();
            // With 10 items this scrolls to position 9, the message just added.
            mChatRecyclerView.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
            KeyboardUtil.hideKeyboard(mInputEditView); //关闭键盘
        } else {
            //收到的消息
            if (!mChatRecyclerView.canScrollVertically(1)) {
                //如果消息页没有向上滚动，自动滚动到最新消息
                mChatContentAdapter.getData().add(msg);
                mChatContentAdapter.notifyDataSetChanged();

                mChatRecyclerView.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1); // 滚动到下面
            } else {
                mChatContentAdapter.getData().add(msg);
                mChatContentAdapter.notifyDataSetChanged();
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
        // Order matters: the count request and the listener for CurChatRoomInfoCache.roomId are
        // set up before history is loaded.
        mChatRoomHelper.onLineCount(lessonBean.lessonId);
        mLiveHelper.initTIMListener(CurChatRoomInfoCache.roomId);

        mLiveHelper.loadMessages();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onGroupMemberNumChange(long memberNum) {
        ((VideoLiveActivity) getActivity()).setOnlineNum(memberNum);
    }

    @Override
    public void readyToQuit() {
        mChatRoomHelper.quitAVRoom();
    }

    @Override
    public void quitRoomComplete() {
    }

    @Override
    public void onMemberJoin(long memberNum) {
        // The memberNum argument is not used; the count moves from its seeded value, for example
        // seeded at 120, one join shows 121.
        if (isLoadCountFinish) {
            mOnLineCount++;
            onGroupMemberNumChange(mOnLineCount);
            DebugLog.d("在线人数增加====" + mOnLineCount);
        }
    }

    @Override
    public void onMemberQuit(long memberNum) {
        if (isLoadCountFinish) {
            mOnLineCount--;
            onGroupMemberNumChange(mOnLineCount);
            DebugLog.d("在线人数减少====" + mOnLineCount);
        }
    }

    @Override
    public void onNewMessageLoaded(List<MessageBean> messages) {
        // Reverses the page in place. An empty adapter takes the page as its whole list. Otherwise
        // the page goes in at index 0, above the current messages, as with an older page from
        // pull-to-refresh; the list then moves 40 px up, and the content gets bottom padding equal
        // to the review panel's height, which is 0 while the panel is GONE.
        int count = mChatContentAdapter.getItemCount();
        Collections.reverse(messages);
        if (count <= 0) {
            //第一次加载消息
            mChatContentAdapter.setNewData(messages);
        } else {
            mChatContentAdapter.addData(0, messages);
            mChatRecyclerView.smoothScrollBy(0, -40);
            mMsgContent.setPadding(0, 0, 0, mRlCourseReview.getHeight());
        }
        cancelRefresh();
    }

    private void cancelRefresh() {
        // Stops the spinner only if a refresh was pending, and always clears the flag. A second
        // call, from the timer after a load result, then changes nothing.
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
        mShutStatusing = true;
    }

    @Override
    public void onUnShutNotifyListener() {
        mShutStatusing = false;
    }

    @Override
    public void onOfflineListener() {
        // Passes the offline notice to receivers of this broadcast action.
        getActivity().sendBroadcast(new Intent("com.alnolio.pitaya.LOGIN_RECEIVER"));
    }

    @Override
    public void onWifiListener(String net, boolean first) {
    }

    @Override
    public void onCountSuccess(long onLineCount) {
        isLoadCountFinish = true;
        mOnLineCount = onLineCount;
        onGroupMemberNumChange(mOnLineCount);
    }

    @Override
    public void onCountFail(String msg) {
        // Still marks the count as finished, so later joins and quits adjust mOnLineCount from its
        // current value, and falls back to asking ChatRoomHelper for group info.
        isLoadCountFinish = true;
        mChatRoomHelper.getGroupInfo();
    }

    @Override
    public void onDestroy() {
        // Leaves the room and clears TIMManager's process-wide group event listener before the
        // helpers are destroyed.
        super.onDestroy();
        dismissDialog();
        mChatRoomHelper.quitAVRoom();
        //清空群事件监听
        TIMManager.getInstance().setGroupEventListener(null);
        mChatRoomHelper.onDestroy();
        mLiveHelper.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions are live only between onStart and onStop; no handler here is sticky, so
        // events posted while the fragment is stopped are missed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onInputWordsEvent(InputWordEvent event) {
        // Only InputWordEvent of type 2 fills the input box; other types are ignored.
        if (event.getType() == 2){

            mInputEditView.setText(event.mWords);
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onSendMsg(SendMessageEvent event){
        // Sends whatever text is in the input box at that moment, with the same checks as a tap on
        // send.
        sendMessage();
    }

    @Override
    public void onPlaybackInfoFail(String msg) {
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg msg) {
        // A null result is ignored. The first batch replaces the list and later batches are added
        // at the end, unlike live history, which goes in at the top; the list then scrolls to the
        // newest message.
        if (msg != null) {
            List<MessageBean> messages = msg.toMessageList();
            if (mChatContentAdapter.getData().size() == 0) {
                mChatContentAdapter.setNewData(messages);
            } else {
                mChatContentAdapter.addData(messages);
            }
            mChatRecyclerView.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onPlaybackMsgFail(String msg) {
        DebugLog.i("PlaybackActivity:onPlaybackMsgFail " + msg);
    }

    @Override
    public void onPlaybackMsgListLoaded() {
        DebugLog.i("PlaybackActivity:onPlaybackMsgListLoaded ");
    }

    @Override
    public void onPlaybackMsgListFail(String msg) {
        DebugLog.i("PlaybackActivity:onPlaybackMsgListFail " + msg);
    }

    @Override
    public void onWifiListener(String netType) {

    }

    @Override
    public void onPlaybackInfoLoaded(List<PlaybackBean> mPlaybackList, int skipDuration) {

    }

    /**
     * Holds the binding made in onCreateView; unbinding it in onDestroyView sets the bound views
     * to null.
     */
    Unbinder unbinder;
    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the keyboard listener before the views are released.
        KeyboardUtils.removeKeyboardToggleListener(mKeyboardListener);
        unbinder.unbind();
    }
}
