package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.live.ChatRoomBean;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

import java.util.List;

/**
 * Callbacks for the chat room screen: lesson entry, sending and loading messages, member counts,
 * joins and quits, mute state, notices, being logged in elsewhere and leaving the room. The
 * message methods match MessageView, but this interface does not extend it.
 */
public interface ChatRoomView extends BaseView {


    /**
     * 进入课程
     * @param recommends
     */
    void onEnterLessonSucc(List<ChatRoomBean.Recommend> recommends);

    /**
     * 进入课程失败
     * @param msg
     */
    void onEnterLessonFail(String msg);


    /**
     * 新消息发送
     */
    void onNewMessageSend(MessageBean messageBean);

    /**
     * 新消息发送失败
     * @param msg
     */
    void onNewMessageSendFail(String msg);

    /**
     * 新消息加载成功
     * @param messageBeans
     */
    void onNewMessageLoaded(List<MessageBean> messageBeans);

    /**
     * 新消息加载失败
     * @param msg
     */
    void onNewMessageLoadedFail(String msg);
    /**
     * 人数改变消息
     *
     * @param memberNum
     */
    void onGroupMemberNumChange(long memberNum);

    /**
     * 成员加入
     *
     * @param memberId
     */
    void onMemberJoin(long memberId);

    /**
     * 成员退出
     *
     * @param memberId
     */
    void onMemberQuit(long memberId);

    /**
     * 被禁言
     */
    void onShutNotifyListener();

    /**
     * 取消禁言
     */
    void onUnShutNotifyListener();

    /**
     * 公告更新监听
     * @param notice
     * @param isAll
     */
    void onWifiListener(String notice,boolean isAll);

    /**
     * 登录其他设备
     */
    void onOfflineListener();

    /**
     * 获取在线人数成功
     * @param count
     */
    void onCountSuccess(long count);

    /**
     * 获取在线人数失败
     * @param msg
     */
    void onCountFail(String msg);

    /**
     * 直播课程结束
     */
    void readyToQuit();

    /**
     * 退出房间完成
     */
    void quitRoomComplete();
}
