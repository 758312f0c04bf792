package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.pitaya.view.activity.base.modelview.IMView;

/**
 * Sending and receiving text messages for the service centre. This interface extends IMView rather
 * than IBaseView.
 */
public interface MsgView extends IMView {

    /**
     * 发送文本消息成功
     * @param msg 消息
     */
    void onSendTxtMsgSuccess(ServcenterMsg msg);

    /**
     * 发送文本消息失败
     * @param errorMessage
     */
    void onSendTxtMsgFail(String errorMessage);

    /**
     * 接收文本消息成功
     * @param msg 消息
     */
    void onReceiveMsgSuccess(ServcenterMsg msg);

    /**
     * 接收文本消息失败
     * @param errorMessage
     */
    void onReceiveMsgFail(String errorMessage);
}
