/*
 * Only a View is declared. The screen is fed by TIM messages, drafts and revoke locators, so there
 * is no Model here for a presenter to call.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * 单聊界面：消息全部来自IM，无网络模型
 */
public interface ChatContract {
    interface View extends IView {
        /**
         * 显示一条新消息；null表示只刷新列表
         */
        void showMessage(TIMMessage message);

        /**
         * 显示一页历史消息（新的在前）
         */
        void showMessage(List<TIMMessage> messages);

        void clearAllMessage();

        /**
         * The error code and description arrive with the message that failed, so the View can mark
         * that exact message.
         */
        void onSendMessageFail(int code, String desc, TIMMessage message);

        void showDraft(TIMMessageDraft draft);

        void showRevokeMessage(TIMMessageLocator locator);
    }
}
