/*
 * Declares the contract for enterprise live chat. The View gets one callback per outcome: user
 * info, room join, online count, member joins and quits, history pages, sent messages, speaking
 * permission and playback messages. The Model supplies person info, paged room history, the online
 * count and two ways to fetch playback messages. Several View callbacks, such as the join and quit
 * events, have no matching Model method here, so they are fed from elsewhere.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 企业直播聊天：进群、历史消息、发送、在线人数、回放消息
 */
public interface UnicornOnlineMsgContract {
    interface View extends IView {
        void onUserInfoSuccess(UnicornUserInfoBean userInfo);

        void onUserInfoFail(String msg);

        void onJoinRoomSuccess();

        void onJoinRoomFail(String msg);

        /**
         * The count arrives boxed as Long, matching the Observable<Long> from onLineCount.
         */
        void onQueryOnlineNumSuccess(Long count);

        void onQueryOnlineNumFail(String msg);

        /**
         * Join and quit events each carry a single long value rather than a member object.
         */
        void onMemberJoin(long lineNumber);

        void onMemberQuit(long lineNumber);

        void onMessageLoadedSuccess(List<MessageBean> data);

        void onMessageLoadedFail(String msg);

        void onSendChatMessageSuccess(MessageBean msg);

        void onSendChatMessageFail(String msg);

        void onNewMsgSendSuccess();

        /**
         * One flag covers the whole room, not a single member.
         */
        void onUserSpeakNotify(boolean allSpeakable);

        void onPlaybackMsgLoaded(PlaybackMsg data);
    }

    interface Model extends IModel {
        Observable<UserInfoBean> getPersonUserInfo();

        /**
         * 聊天室历史消息（新的在前），从已加载的最早一条往前取
         */
        Observable<List<MessageBean>> loadMessages(String roomId);

        Observable<Long> onLineCount(String roomId);

        /**
         * The timestamp and isForward together choose the direction in which cloud history is read
         * for the given group.
         */
        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long timestamp, String groupId, boolean isForward);

        /**
         * Unlike the cloud call, this one takes only a timestamp and returns a PlaybackMsg
         * directly, the same type onPlaybackMsgLoaded receives.
         */
        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long timestamp);
    }
}
