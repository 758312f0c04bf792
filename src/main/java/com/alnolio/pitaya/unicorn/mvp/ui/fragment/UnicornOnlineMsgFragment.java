/*
 * Shows a lesson's chat, either as live group chat or as stored messages replayed against video
 * progress, and handles sending, praise animations and the online count. setData stores the
 * course, and dealMsgSourceData picks the mode from its first lesson. A finished recorded lesson
 * asks the presenter for playback messages. A live lesson logs in to Tencent IM if needed, joins
 * the room, and then loads history and the member count. Presenter results come back through the
 * contract callbacks, which fill the adapter and re-enable the input box, event-bus tags keep
 * playback chat in step with seeking, and onDestroyView leaves the room and drops listeners and
 * subscriptions.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornOnlineMsgComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineMsgPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class UnicornOnlineMsgFragment extends MySupportFragment<UnicornOnlineMsgPresenter> implements UnicornOnlineMsgContract.View {

    /**
     * These two views are bound optionally, so they are null when the layout lacks their ids;
     * cancelRefresh null-checks mRefreshLayout for that reason.
     */
    @Nullable
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Nullable
    @BindView(R.id.recycler_view_message)
    RecyclerView mChatRecyclerView;

    @BindView(R.id.top_ll)
    LinearLayout mTopLL;

    @BindView(R.id.gif_color)
    BubbleView mGifView;

    @BindView(R.id.gif_praise)
    BubbleView mGifPraise;


    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.ll_praise)
    LinearLayout llPraise;

    @BindView(R.id.ll_bottom_reply)
    LinearLayout mBottomReplyLayout;

    @BindView(R.id.ll_bottom_praise)
    AutoRelativeLayout mBottomReplyPraise;

    @BindView(R.id.ll_send)
    LinearLayout llSend;

    private Disposable disposable;
    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardListener;

    @Inject
    UnicornLiveMsgAdapter mMessageAdapter;

    /**
     * Set when a pull-to-refresh starts and cleared only by cancelRefresh, so a second pull cannot
     * start another history load while one is pending.
     */
    private boolean mRefreshing = false;// 正在下拉
    /**
     * True while the group is muted, as reported by onUserSpeakNotify; the send button then shows
     * a banned hint instead of sending.
     */
    private boolean mShutStatusing = false;// 禁言状态

    /**
     * The first lesson of mCourseInfoBean; its chatGroupId is also used by seek-drag reloads and
     * by quitRoom in onDestroyView.
     */
    private LessonBean mLessonBean;// 课节信息
    /**
     * Kept locally after the first query: onQueryOnlineNumSuccess sets it, and member join and
     * quit events move it by one.
     */
    private long mOnLineCount;// 在线人数
    private boolean isLoadCountFinish;
    /**
     * The lesson's start time narrowed to int; playback timestamps are this value plus the player
     * progress.
     */
    private long mStartTime;//视频播放起始时间

    public int count = 0;

    /**
     * Assigned by setData and read by dealMsgSourceData; while it is null, no chat mode is
     * started.
     */
    CourseInfoBean mCourseInfoBean;

    public static UnicornOnlineMsgFragment newInstance() {
        return new UnicornOnlineMsgFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornOnlineMsgComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .unicornOnlineMsgModule(new UnicornOnlineMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_unicorn_online_msg_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list and listeners are set up before dealMsgSourceData, because that call can start
        // requests whose callbacks write into the adapter and the input views.
        initRecyclerView();
        initListeners();
        dealMsgSourceData();
        setBottomReplyHeight();
    }

    // 处理离线再进入，底部输入框不能完全在底部的问题
    private void setBottomReplyHeight() {
        // Pads the reply bar, praise bar and message list by the navigation bar height; the
        // keyboard listener clears these paddings while the keyboard is open and calls this again
        // when it closes.
        if (StatusBarUtil.checkDeviceHasNavigationBar(getActivity())) {
            mBottomReplyLayout.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeightIfRoom(getActivity()));
            mBottomReplyPraise.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeightIfRoom(getActivity()));
            mChatRecyclerView.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeightIfRoom(getActivity()));
        }
    }

    private void initListeners() {
        initRefreshLisenter();

        // While the keyboard is open, the praise button gives way to the send button and the
        // bottom paddings are removed so the input sits directly on the keyboard.
        mKeyboardListener = isShow -> {
            if (isShow) { // 键盘打开
                llPraise.setVisibility(View.GONE);
                llSend.setVisibility(View.VISIBLE);
                mBottomReplyLayout.setPadding(0, 0, 0, 0);
                mBottomReplyPraise.setPadding(0, 0, 0, 0);
                mChatRecyclerView.setPadding(0, 0, 0, 0);
            } else { //键盘关闭
                setBottomReplyHeight();
                // The swap back to the praise button waits 200 ms after the keyboard closes, and
                // the timer is registered through addDispose so it is dropped with the other
                // subscriptions.
                disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                        .compose(DefaultTransformer.io_main())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                llPraise.setVisibility(View.VISIBLE);
                                llSend.setVisibility(View.GONE);
                            }
                        });
                addDispose(disposable);
            }
        };
        KeyboardUtils.addKeyboardToggleListener(getActivity(), mKeyboardListener);

    }

    private void initRecyclerView() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
        // The empty-state layout shows whenever the adapter holds no messages, for example before
        // history or playback data arrives.
        mMessageAdapter.setEmptyView(R.layout.statusview_empty_view);
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }

    private void initRefreshLisenter() {
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(() -> {
            // Older history is requested only when CurChatRoomInfoCache.reqMsgSeq is above zero;
            // otherwise, or when a load completes or fails, cancelRefresh stops the spinner.
            if (mRefreshing == false) {
                mRefreshing = true;
                if (CurChatRoomInfoCache.reqMsgSeq != null && CurChatRoomInfoCache.reqMsgSeq > 0) { // 是否有前置数据
                    mPresenter.loadChatMessages();
                } else {
                    cancelRefresh();
                }
            }
        });
    }

    private void cancelRefresh() {
        // The spinner is stopped only if this fragment started it, but the flag is always reset so
        // the next pull can load again.
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    // 处理数据源
    private void dealMsgSourceData() {
        // Runs from initData and from setData once the view exists, so the work happens whichever
        // of the two comes last.
        if (mCourseInfoBean == null) {
            return;
        }
        // When the lesson list is empty, mLessonBean keeps any earlier value, and it stays null if
        // there was none.
        if (isVaildLesson()) {
            mLessonBean = mCourseInfoBean.lessonList.get(0);
        }
        if (mLessonBean == null) {
            return;
        }

        // The first test reads liveType and the second reads lessonType: a lesson with liveType
        // LIVE_END never reaches the live branch, and it loads playback chat only when the
        // course's isRecord equals PLAY_STATUS_RECORD.
        if ("LIVE_END".equals(mLessonBean.liveType)) {
            if (LiveCourseBean.PLAY_STATUS_RECORD == mCourseInfoBean.isRecord) { // 获取回放消息
                mStartTime = mLessonBean.startTime.intValue();
                mPresenter.getPlaybackMsgList(mLessonBean.chatGroupId, mLessonBean.startTime.intValue(), false);
            }
        } else if ("LIVE".equals(mLessonBean.lessonType) && !TextUtils.isEmpty(mLessonBean.chatGroupId)
                && CurUserInfoCache.isAlreadyLogin()) {//表示可以上课了
            // If IM is already logged in for this identity, the room is joined at once; otherwise
            // imLogin joins it from its success callback.
            if (!LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {//直播IM是否登录
                imLogin();
            } else {
                mPresenter.applyJoinRoom(mLessonBean.chatGroupId);
            }
            llPraise.setVisibility(View.VISIBLE);

            mBottomReplyLayout.setVisibility(View.VISIBLE);
            mBottomReplyPraise.setVisibility(View.VISIBLE);

            startCountTime();
            // Live lessons raise the top bar's bottom margin to 40 dp and start the floating-heart
            // animation.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTopLL.getLayoutParams();
            params.bottomMargin = ArmsUtils.dip2px(getActivity(), 40);
            initGif();
        }
    }

    /**
     * IM登录
     */
    private void imLogin() {
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Code 6208 calls imLogin again; code 70001 reloads the user info, and
                // onUserInfoSuccess then calls imLogin; any other code is ignored and the room is
                // not joined.
                switch (code) {
                    case 6208:
                        imLogin();
                        break;
                    case 70001://票据过期
                        mPresenter.getPersonUserInfo();
                        break;
                }
            }

            @Override
            public void onSuccess() {
                // mLessonBean is read when the callback runs, so it refers to the lesson set at
                // that time.
                mPresenter.applyJoinRoom(mLessonBean.chatGroupId);
            }
        });
    }

    public boolean isVaildLesson() {
        return mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0;
    }

    public void startCountTime() {
        unDispose();

        // Emits counts from 1 every 5 seconds after a 5-second delay; unDispose runs before the
        // new subscription, and onSubscribe hands that subscription to addDispose.
        Observable.intervalRange(1, Long.MAX_VALUE, 5, 5, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initGif() {
        // mGifView cycles through seven heart drawables and mGifPraise uses one praise drawable,
        // both drawn 50 dp above their bottom edge.
        List<Drawable> mDrawables = new ArrayList<>();
        List<Drawable> mPraiseDrable = new ArrayList<>();

        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love1));
        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love2));
        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love3));
        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love4));
        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love5));
        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love6));
        mDrawables.add(getResources().getDrawable(R.mipmap.icon_love7));

        mPraiseDrable.add(getResources().getDrawable(R.mipmap.icon_praise_color));

        mGifView.setDrawableList(mDrawables);
        mGifView.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifView.setOriginsOffset(0);

        mGifPraise.setDrawableList(mPraiseDrable);
        mGifPraise.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifPraise.setOriginsOffset(0);

        // Every 3 seconds the colored hearts float up on their own, and the subscription ends with
        // the fragment's lifecycle; the praise bubble animates only on a tap.
        Observable.interval(3, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(aLong -> {
                    mGifView.startAnimation(mGifView.getWidth(), mGifView.getHeight());
                });
    }

    @OnClick({R.id.iv_praise_icon, R.id.ll_send})
    public void onSendMessage(View v) {
        // Both bound views share this handler: the praise icon starts one praise bubble, and the
        // send button sends the trimmed input text unless the group is muted.
        switch (v.getId()) {
            case R.id.iv_praise_icon:
                mGifPraise.startAnimation(mGifPraise.getWidth(), mGifPraise.getHeight());
                break;
            case R.id.ll_send:
                if (mShutStatusing) {// 已经禁言
                    showMessage(getString(R.string.hint_has_been_banned));
                } else {
                    // Input is disabled here and re-enabled by onNewMsgSendSuccess or
                    // onSendChatMessageFail, or at once when sendChatMessage rejects the text.
                    mEtContent.setEnabled(false);
                    sendChatMessage(mEtContent.getText().toString().trim());
                }
                break;
        }
    }

    @Subscriber(tag = "TAG_PROGRESS_CHANGE")
    public void onSeekChange(int progress) {
        // Converts player progress into an absolute timestamp and asks the presenter for the
        // messages at that time.
        mPresenter.getMsgByTimestamp(getCurTimestamp(progress));
    }

    @Subscriber(tag = "SEEK_DRAG")
    public void onSeekDrag(int progress) {
        // After a drag, a playback page is requested from the new position with the flag set to
        // true, and the current list is emptied so the new messages replace it.
        mPresenter.getPlaybackMsgList(mLessonBean.chatGroupId, getCurTimestamp(progress), true);
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "CLEAR_CHAT_DATA")
    public void clearChatData(int progress) {
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with mStartTime 1000 and progress 30, the timestamp is 1030.
     */
    private long getCurTimestamp(int progress) {
        return mStartTime + progress;
    }

    public void sendChatMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            mEtContent.setEnabled(true);
            return;
        }

        // Text of up to 299 characters is sent; 300 or more shows the too-long toast and
        // re-enables the input.
        if (content.length() < 300) {
            TIMMessage msg = new TIMMessage();
            //添加文本内容
            TIMTextElem elem = new TIMTextElem();
            elem.setText(content);
            //将elem添加到消息
            if (msg.addElement(elem) != 0) {
                mEtContent.setEnabled(true);
                return;
            }
            // The loading dialog is shown before the presenter sends, and a send is started only
            // when no dialog is already showing.
            if (!isDialogShowing()) {
                showLoading();
                mPresenter.sendChatMessage(msg);
            }
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
            mEtContent.setEnabled(true);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Casts the data without a type check, so anything other than a CourseInfoBean throws
        // here; before the view exists, the data is only stored until initData processes it.
        mCourseInfoBean = (CourseInfoBean) data;
        if (getView() != null) {
            dealMsgSourceData();
        }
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
        ToastUtil.showShort(this.getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onUserInfoFail(String msg) {
    }

    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean userInfo) {
        // Fresh user info is fetched after the login error 70001, and the IM login is then retried
        // with the cached credentials.
        imLogin();
    }

    @Override
    public void onJoinRoomFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onJoinRoomSuccess() {
        if (mPresenter != null) {
            // After joining, the TIM listener is attached for the cached room id, and then the
            // history page and the member count are requested.
            mPresenter.initTIMListener(CurChatRoomInfoCache.roomId);
            mPresenter.loadChatMessages();
            mPresenter.queryOnLineNumByTIM(); // 请求在线人数
        }
    }

    @Override
    public void onQueryOnlineNumSuccess(Long count) {
        isLoadCountFinish = true;

        // The reported count is reduced by 2 and clamped at zero: 5 gives 3, and 1 gives 0.
        mOnLineCount = count - 2;
        if (mOnLineCount < 0) {
            mOnLineCount = 0;
        }

        updateOnlineNum(mOnLineCount);
    }

    @Override
    public void onQueryOnlineNumFail(String msg) {
        isLoadCountFinish = true;
    }

    @Override
    public void onMemberJoin(long lineNumber) {
        // Counts move by one per event; the lineNumber argument is not used.
        mOnLineCount = mOnLineCount + 1;
        updateOnlineNum(mOnLineCount);
        Logger.d("在线人数增加====" + mOnLineCount);
    }

    @Override
    public void onMemberQuit(long lineNumber) {
        mOnLineCount = mOnLineCount - 1;
        updateOnlineNum(mOnLineCount);
        Logger.d("在线人数减少====" + mOnLineCount);
    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> data) {
        int oldCount = mMessageAdapter.getItemCount();
        // The page is reversed in place, in the caller's list; a first page replaces the data, and
        // later pages go in at the top followed by a 40-pixel upward scroll.
        Collections.reverse(data);// 倒序
        if (oldCount <= 0) { // 自己列表没数据
            mMessageAdapter.setNewData(data);
        } else {
            mMessageAdapter.addData(0, data);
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
    public void onSendChatMessageSuccess(MessageBean msg) {
        // uploadChatMessage is called for every message passed in, own or not, before the list
        // changes.
        mPresenter.uploadChatMessage();// 上报消息
        // Only own messages clear the input and hide the keyboard. Every message is appended; another
        // user's scrolls the list to the end only when it is already at the bottom.
        if (msg.isSelf()) {
            mEtContent.setText("");
            KeyboardUtil.hideKeyboard(mEtContent);
            mMessageAdapter.getData().add(msg);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        } else {
            if (!mChatRecyclerView.canScrollVertically(1)) {// 在尾部，不用管，显示新消息
                mMessageAdapter.getData().add(msg);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            } else { // TIM上传的消息
                mMessageAdapter.getData().add(msg);
                mMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSendChatMessageFail(String msg) {
        hideLoading();
        showMessage(msg);
        mEtContent.setEnabled(true);
    }

    @Override
    public void onNewMsgSendSuccess() {
        mEtContent.setEnabled(true);
    }


    @Override
    public void onUserSpeakNotify(boolean allSpeakable) {
        // mShutStatusing becomes true whenever the group does not allow everyone to speak.
        mShutStatusing = !allSpeakable;// 是否是可以讲话
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg data) {
        if (data != null) {
            List<MessageBean> initData = data.toMessageList();
            // The first playback page replaces the list and later pages are appended; either way
            // the list scrolls to its last item.
            if (mMessageAdapter.getData().size() == 0) {
                mMessageAdapter.setNewData(initData);
            } else {
                mMessageAdapter.addData(initData);
            }
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }
    }

    public void updateOnlineNum(long count) {
        // Only the two host activity types receive the count; under any other host it is dropped.
        if (getActivity() instanceof BroadcastRoomActivity) {
            ((BroadcastRoomActivity) getActivity()).setlineNumber(count);
        } else if (getActivity() instanceof UnicornOnlinePlayActivity) {
            ((UnicornOnlinePlayActivity) getActivity()).setlineNumber(count);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions and the keyboard listener are released first; the room is left only if a
        // lesson was resolved, and the TIM listener is always removed.
        unDispose();
        KeyboardUtils.removeKeyboardToggleListener(mKeyboardListener);
        if (mLessonBean != null) {
            mPresenter.quitRoom(mLessonBean.chatGroupId);
        }
        mPresenter.removeTIMListener();
    }
}
