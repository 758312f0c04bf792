/*
 * Joins a Tencent IM group as the chat room for a live lesson, passes its text messages, mute
 * notices and member counts to the view, and loads recorded chat for playback. applyJoinRoom
 * stores the room id in CurChatRoomInfoCache before asking to join. initTIMListener must be called
 * with the same id to set mGroupConversation and register this presenter. Until then isRoomMessage
 * is false and sendGroupText does nothing. Incoming batches run onNewMessages → parseIMMessage →
 * handleTextMessage → view, while GroupEvent tips reach update(). onDestroy leaves the group,
 * clears the cache and removes both registrations.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.event.GroupEvent;
import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NiushangMessagePresenter extends BasePresenter<NiushangMessageContract.Model, NiushangMessageContract.View>
        implements TIMMessageListener, Observer {
    private RxErrorHandler mErrorHandler;
    private TIMConversation mGroupConversation;
    /**
     * Set true only by a successful join or by error code 10013; quitAVRoom sends quitGroup only
     * while it is true.
     */
    private boolean mIsInChatRoom;
    /**
     * Holds isFinish from the latest playback response.
     */
    private boolean mIsFinish;
    /**
     * nextZoneTime from the latest playback response, 0 until one arrives; getMsgByTimestamp
     * compares the requested time with it to decide when to load the next zone.
     */
    private long mNextZoneTime;
    /**
     * Group id of the last getPlaybackMsgList call, reused when getMsgByTimestamp loads the next
     * zone.
     */
    private String mGroupId;

    @Inject
    public NiushangMessagePresenter(NiushangMessageContract.Model model, NiushangMessageContract.View rootView,
                                    RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Undoes both registrations made by initTIMListener but stays in the group; onDestroy also
     * quits.
     */
    public void removeTIMListener() {
        TIMManager.getInstance().removeMessageListener(this);
        GroupEvent.getInstance().deleteObserver(this);
    }

    public void loadMessages() {
        // Uses the room id stored by applyJoinRoom; the subscription is bound to the view
        // lifecycle, so it is disposed when that ends.
        mModel.loadMessages(CurChatRoomInfoCache.roomId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onMessageLoadedFail(e.message());
                    }

                    @Override
                    public void onNext(List<MessageBean> list) {
                        mRootView.onMessageLoadedSuccess(list);
                    }
                });
    }

    /**
     * Requests the online count for the given id and hands the number, or the failure message, to
     * the view.
     */
    public void onLineCount(String id) {
        mModel.onLineCount(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCountFail(e.message());
                    }

                    @Override
                    public void onNext(Long count) {
                        mRootView.onCountSuccess(count);
                    }
                });
    }

    // 初始化监听器
    public void initTIMListener(String roomId) {
        // Handle for the room's group conversation; isRoomMessage compares incoming messages
        // against its peer, and sendGroupText sends through it.
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);

        // TIMManager delivers new messages from every conversation to onNewMessages;
        // parseIMMessage filters them down to this room and "shutNotify".
        TIMManager.getInstance().addMessageListener(this);

        // GroupEvent then calls update() with member join and quit tips.
        GroupEvent.getInstance().addObserver(this);
    }

    public void startEnterRoom(String startEnterRoom) {

    }

    // 申请加入聊天室
    public void applyJoinRoom(String roomId) {
        // Stored before the request, so loadMessages, getGroupInfo, quitAVRoom and the shutNotify
        // room match all see this id; a failed join clears it again through quitAVRoom.
        CurChatRoomInfoCache.roomId = roomId;
        TIMGroupManager.getInstance().applyJoinGroup(roomId,
                "some reason", new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // Code 10013 is handled the same way as a successful join, the view
                        // included. Any other error leaves the room.
                        if(code == 10013) {
                            mIsInChatRoom = true;
                            if (null != mRootView) {
                                mRootView.onEnterLessonSucc();
                            }
                        }else {
                            // Unless an earlier join left mIsInChatRoom true, this only clears the
                            // cached room info and sends no quitGroup.
                            quitAVRoom();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        mIsInChatRoom = true;
                        if (null != mRootView) {
                            mRootView.onEnterLessonSucc();
                        }
                    }
                });

    }

    // 退出群聊
    public void quitAVRoom() {
        if (mIsInChatRoom) {
            // Passes a null callback, so the result of quitting is not observed.
            TIMGroupManager.getInstance().quitGroup(CurChatRoomInfoCache.roomId, null);
        }
        // Runs whether or not a quit was sent, so the room id is gone after any failed join or
        // exit.
        CurChatRoomInfoCache.clear();
    }

    @Override
    public void onDestroy() {
        // Must come before the cache is cleared, because quitAVRoom reads the room id from
        // CurChatRoomInfoCache.
        quitAVRoom();
        CurChatRoomInfoCache.clear();
        GroupEvent.getInstance().deleteObserver(this);
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
        this.mErrorHandler = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        parseIMMessage(list);
        // Returning false does not mark the messages as consumed, so other listeners registered
        // with TIMManager still receive them.
        return false;
    }

    @Override
    public void update(Observable o, Object o1) {
        if (o instanceof GroupEvent) {
            // The argument is cast to NotifyCmd whenever the observable is GroupEvent; only tips
            // carrying a TIMGroupTipsElem are used.
            GroupEvent.NotifyCmd notifyCmd = (GroupEvent.NotifyCmd) o1;
            if (notifyCmd.data instanceof TIMGroupTipsElem) {
                long count = ((TIMGroupTipsElem) notifyCmd.data).getMemberNum();
                switch (notifyCmd.type) {
                    case JOIN:
                        // A member count of 0 is not forwarded. For example, a JOIN tip with
                        // memberNum 25 calls onMemberJoin(25). Types other than JOIN and QUIT are
                        // ignored.
                        if (0 != count) {
                            mRootView.onMemberJoin(count);
                        }
                        break;
                    case QUIT:
                        if (0 != count) {
                            mRootView.onMemberQuit(count);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 获取群信息
     */
    public void getGroupInfo() {
        // Queries only the current room. On success the view gets the first entry's member count;
        // on error it is sent 0 as the count.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(CurChatRoomInfoCache.roomId);
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(ids, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {
                mRootView.onCountSuccess(0L);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                mRootView.onCountSuccess(timGroupDetailInfos.get(0).getMemberNum());
            }
        });
    }

    /**
     * 解析IM message
     */
    private void parseIMMessage(List<TIMMessage> timMessages) {
        for (TIMMessage m : timMessages) {// 群会话设置已读
            if (isRoomMessage(m)) {
                // Wraps the stored room conversation, which is the same conversation as m because
                // isRoomMessage just matched their peers.
                TIMConversationExt conExt = new TIMConversationExt(mGroupConversation);
                // Only the first message of this room in the batch is passed as the read mark.
                conExt.setReadMessage(m, null);
                break;
            }
        }

        // Messages are handled from the last index down to 0, so the view receives them in reverse
        // list order. Only text elements are shown, of this room or of "shutNotify" (whose notices
        // name the room in their text).
        int min = timMessages.size() - 1;
        for (int i = min; i >= 0; i--) {

            TIMMessage msg = timMessages.get(i);
            // A "shutNotify" message passes even when it belongs to another conversation;
            // handleTextMessage checks the room id inside its text.
            if (!isRoomMessage(msg) && !"shutNotify".equals(msg.getSender())) {
                continue;
            }
            long elemCount = msg.getElementCount();

            for (long eleIndex = 0; eleIndex < elemCount; eleIndex++) {

                // Null elements are skipped; non-text elements are read but not shown.
                if (msg.getElement((int) eleIndex) != null) {
                    TIMElem eleme = msg.getElement((int) eleIndex);
                    TIMElemType type = eleme.getType();
                    String sender = msg.getSender();
                    if (type == TIMElemType.Text) {
                        if (msg.isSelf()) {//自己发送的消息
                            handleTextMessage(true, eleme, CurUserInfoCache.nickname);
                        } else {//别人发送的消息
                            TIMUserProfile senderProfile = msg.getSenderProfile();
                            // Another user's name is the profile nickname when present and
                            // non-empty, otherwise the raw sender id. For example, a sender "u42"
                            // with an empty nickname is shown as "u42".
                            if (null != senderProfile && !senderProfile.getNickName().equals("")) {
                                sender = senderProfile.getNickName();
                            }
                            handleTextMessage(false, eleme, sender);
                        }
                    }
                }
            }
        }
    }

    private boolean isRoomMessage(TIMMessage msg) {
        TIMConversation c = msg.getConversation();
        // True only when the room conversation is set, the message has a conversation, that
        // conversation is a group, and both peers are equal.
        return null != mGroupConversation && null != c && c.getType() == TIMConversationType.Group
                && TextUtils.equals(mGroupConversation.getPeer(), c.getPeer());
    }

    /**
     * 显示文本消息
     */
    private void handleTextMessage(boolean isSelf, TIMElem elem, String sender) {
        // Callers pass only elements whose type is Text, so the cast holds.
        TIMTextElem textElem = (TIMTextElem) elem;
        // 禁言消息（shutNotify 1/2 +房间号），1:禁言  2：解除禁言
        if ("shutNotify".equals(sender)) {
            String msg = textElem.getText();
            Logger.d("11111111", msg);
            if (TextUtils.isEmpty(msg)) return;
            // With room id "abc", the text "1abc" calls onShutNotifyListener and "2abc" calls
            // onUnShutNotifyListener; "1xyz" and "3abc" do nothing.
            if (msg.startsWith("1") && msg.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onShutNotifyListener();
            } else if (msg.startsWith("2") && msg.endsWith(CurChatRoomInfoCache.roomId)) {
                mRootView.onUnShutNotifyListener();
            }
        } else {
            // The timestamp is the local time of handling in seconds, not the message's own send
            // time.
            mRootView.onNewMessageSend(new MessageBean(isSelf, sender, textElem.getText(),
                    System.currentTimeMillis() / 1000));
        }
    }

    /**
     * 发送消息
     */
    public void sendGroupText(final TIMMessage message) {
        // If initTIMListener has not run, the message is dropped with no callback to the view.
        if (null != mGroupConversation) {
            mGroupConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    // These three codes get replacement text (fixed strings or a string resource);
                    // any other code passes the SDK's description to the view unchanged.
                    if (code == 85) {
                        desc = String.valueOf("Text too long");
                    } else if (code == 6011) {
                        desc = String.valueOf("Host don't exit ");
                    } else if (code == 10017) {
                        desc = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_has_been_banned);
                    }
                    mRootView.onNewMessageSendFail(desc);
                }

                //发送消息成功
                @Override
                public void onSuccess(TIMMessage message) {
                    // The view shows a sent message from this callback. Here a non-self sender's
                    // name falls back to the sender id only when there is no profile, even if the
                    // nickname is empty.
                    for (int i = 0; i < message.getElementCount(); i++) {
                        TIMElem eleme = message.getElement(i);
                        if (null == eleme || eleme.getType() != TIMElemType.Text) continue;
                        //自己发送的消息
                        if (message.isSelf()) {
                            handleTextMessage(true, eleme, CurUserInfoCache.nickname);
                        } else {
                            String name;
                            TIMUserProfile senderProfile = message.getSenderProfile();
                            if (null != senderProfile) {
                                name = senderProfile.getNickName();
                            } else {
                                name = message.getSender();
                            }
                            handleTextMessage(false, eleme, name);
                        }
                    }
                }
            });
        }
    }

    /**
     * The response only updates mIsFinish and mNextZoneTime; the view receives nothing on success
     * and only the message on failure.
     */
    public void getPlaybackMsgList(String groupId, long time, boolean isFinish) {
        this.mGroupId = groupId;
        mModel.getRecordChatMessagesFromCloud(time, groupId, isFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlaybackMsgResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPlaybackMsgListFail(e.message());
                    }

                    @Override
                    public void onNext(PlaybackMsgResponse playbackMsgResponse) {
                        mIsFinish = playbackMsgResponse.isFinish;
                        mNextZoneTime = playbackMsgResponse.nextZoneTime;
                    }
                });
    }

    public void getMsgByTimestamp(long time) {
        // If the last response gave nextZoneTime 1200 and the player asks for 1200, the next zone
        // is fetched with isFinish false; the per-timestamp request below runs either way.
        if (mNextZoneTime == time) {
            getPlaybackMsgList(mGroupId, mNextZoneTime, false);
        }

        // This subscription is not bound to the view lifecycle, hence the null checks on mRootView
        // in both callbacks.
        mModel.getPlaybackMsgByTimestamp(time)
                .subscribe(new CloudSubscriber<PlaybackMsg>(mErrorHandler) {
                    @Override
                    public void onNext(PlaybackMsg playbackMsg) {
                        if (null != mRootView) {
                            mRootView.onPlaybackMsgLoaded(playbackMsg);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        if (null != mRootView) {
                            mRootView.onPlaybackMsgFail(e.message());
                        }
                    }
                });
    }
}
