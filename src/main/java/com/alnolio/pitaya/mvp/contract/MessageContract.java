/*
 * The model pages chat history for a group by last message id and size, fetches the current user's
 * info, and pages recorded messages from the cloud. The View also receives pushed events: member
 * counts, group size changes, mute notices and a request to leave.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Chat room of a lesson: history, sending, playback messages, member counts and the mute notices.
 */
public interface MessageContract {
    interface View extends IView {
        void onUserInfoSuccess(UserInfoBean userInfoBean);

        void onUserInfoFail(String msg);

        void onNewMessageSend(MessageBean messageBean);

        void onNewMessageSendFail(String msg);

        void onEnterLessonFail(String msg);

        /**
         * Entering the lesson returns a list of ChatRoomBean.Recommend items rather than messages.
         */
        void onEnterLessonSucc(List<ChatRoomBean.Recommend> list);

        /**
         * Unlike onMessageLoadedSuccess, this callback carries no data.
         */
        void onPlaybackMsgListLoaded();

        void onPlaybackMsgListFail(String msg);

        void onMessageLoadedSuccess(List<MessageBean> messageBeans);

        void onMessageLoadedFail(String msg);

        void onShutNotifyListener();

        void onUnShutNotifyListener();

        void onCountSuccess(long onLineCount);

        void onCountFail(String msg);

        void onMemberJoin(long num);

        void onMemberQuit(long num);

        /**
         * A further count event, separate from onMemberJoin and onMemberQuit, each of which also
         * carries a long.
         */
        void onGroupMemberNumChange(long num);

        /**
         * Takes no arguments; it only tells the View to prepare to leave.
         */
        void readyToQuit();
    }

    interface Model extends IModel {
        /**
         * History is paged by lastMsgId and size here, whereas BroadcastMessageContract loads it
         * by room id alone.
         */
        Observable<List<MessageBean>> loadMessages(String groupId, String lastMsgId, int size);

        Observable<UserInfoBean> getUserInfo();

        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long id, String groupId, boolean isForward);
    }
}
