package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

/**
 * message视图
 */
public interface MessageView extends IBaseView {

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
     * 登录其他设备
     */
    void onOfflineListener();

}
