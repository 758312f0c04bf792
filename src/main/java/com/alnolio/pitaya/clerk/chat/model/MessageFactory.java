/*
 * Converts an SDK message into the app's Message type, choosing the class by the type of the first
 * element.
 */
package com.alnolio.pitaya.clerk.chat.model;

import com.tencent.TIMMessage;

/**
 * 消息工厂类
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * 根据腾讯云IM提供的消息生成自定义消息
     */
    public static Message getMessage(TIMMessage message) {
        Message mMessage = null;
        // Text and Face both become TextMessage and Image becomes ImageMessage; any other type
        // leaves mMessage null, so callers must handle a null result.
        switch (message.getElement(0).getType()) {
            // 支持文本消息类型
            case Text:
                mMessage = new TextMessage(message);
                break;
            case Face:
                mMessage = new TextMessage(message);
                break;
            case Image:
                mMessage = new ImageMessage(message);
                break;
        }
        return mMessage;
    }


}
