/*
 * The model loads history and the online count by room id and fetches recorded chat by timestamp.
 * The View receives those results together with pushed events: member joins and quits, mute and
 * unmute notices, and messages being sent.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 直播间聊天：进群、历史消息、发送、禁言通知、在线人数、回放消息
 */
public interface BroadcastMessageContract {
    interface View extends IView {
        void onEnterLessonSucc();

        void onMessageLoadedSuccess(List<MessageBean> list);

        void onMessageLoadedFail(String msg);

        /**
         * Carries the message being sent. onNewMessageSendSuccess, by contrast, takes no argument.
         */
        void onNewMessageSend(MessageBean msg);

        void onNewMessageSendFail(String msg);

        void onNewMessageSendSuccess();

        void onCountSuccess(long count);

        void onCountFail(String msg);

        void onMemberJoin(long count);

        void onMemberQuit(long count);

        void onShutNotifyListener();

        void onUnShutNotifyListener();

        void onPlaybackMsgLoaded(PlaybackMsg msg);

        /**
         * A failure for a single playback message; onPlaybackMsgListFail covers a page of them.
         */
        void onPlaybackMsgFail(String msg);

        void onPlaybackMsgListFail(String msg);
    }

    interface Model extends IModel {
        /**
         * 聊天室历史消息（新的在前）
         */
        Observable<List<MessageBean>> loadMessages(String roomId);

        Observable<Long> onLineCount(String roomId);

        /**
         * Takes a timestamp, a group id and a direction flag, and returns a whole
         * PlaybackMsgResponse page rather than the single PlaybackMsg that
         * getPlaybackMsgByTimestamp returns.
         */
        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String groupId, boolean isForward);

        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp);
    }
}
