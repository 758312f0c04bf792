/*
 * Maps an IM message to the matching Message subclass by the type of its first element.
 */
package com.alnolio.pitaya.im.bean;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 消息工厂类
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * 根据腾讯云IM提供的消息生成自定义消息；不支持的类型返回null
     */
    public static Message getMessage(TIMMessage message) {
        TIMElem elem = message.getElement(0);
        if (elem == null) {
            return null;
        }
        // Text and face elements both become TextMessage. Any other type, like a missing first
        // element, yields null, so callers must skip null.
        switch (elem.getType()) {
            case Text:
            case Face:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            default:
                return null;
        }
    }
}
