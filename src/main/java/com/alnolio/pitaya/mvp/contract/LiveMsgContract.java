/*
 * Supports a live lesson chat: the model loads messages in pages, replays recorded messages by
 * timestamp or from the cloud, and reads user info and an online count. Many view callbacks, such
 * as member join and quit, group member count, shut notices and entering a lesson, have no model
 * counterpart in this contract.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsgResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface LiveMsgContract {
    interface View extends IView {
        void onMessageLoadedSuccess(List<MessageBean> messageBeans);
        void onMessageLoadedFail(String msg);
        void onNewMessageSend(MessageBean msg);

        void onPlaybackMsgLoaded(PlaybackMsg msg);

        void onPlaybackMsgFail(String msg);

        void onPlaybackMsgListFail(String msg);
        void onNewMessageSendSuccess();
        void onNewMessageSendFail(String msg);

        void onUserInfoSuccess(UserInfoBean bean);
        void onUserInfoFail(String msg);

        /**
         * The count is a long, matching the Observable<Long> from onLineCount.
         */
        void onCountSuccess(long count);
        void onCountFail(String msg);

        void onGroupMemberNumChange(long num);

        /**
         * Member ids are longs, while group ids in the model are Strings.
         */
        void onMemberJoin(long id);
        void onMemberQuit(long id);
        void readyToQuit();
        void onEnterLessonSucc(List<ChatRoomBean.Recommend> list);
        void onEnterLessonFail(String message);
        void onShutNotifyListener();
        void onUnShutNotifyListener();
    }

    interface Model extends IModel {
        Observable<PlaybackMsg> getPlaybackMsgByTimestamp(long time);

        /**
         * lastMsgId is a String; size is an int.
         */
        Observable<List<MessageBean>> loadMessages(String groupId, String lastMsgId, int size);
        /**
         * id here is a long, while loadMessages takes lastMsgId as a String, so the two paging
         * cursors do not share a type.
         */
        Observable<PlaybackMsgResponse> getRecordChatMessagesFromCloud(long id, String groupId, boolean isForward);

        Observable<UserInfoBean> getUserInfo();

        Observable<Long> onLineCount(String data);
    }
}
