/*
 * Callbacks for the chat screen. C2CHelper calls showDraft, both showMessage forms and
 * onSendMessageFail, which hands back the message that failed together with the SDK error code and
 * description.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface ChatView extends IBaseView {

    void showDraft(TIMMessageDraft draft);
    void showMessage(TIMMessage message);
    void showMessage(List<TIMMessage> messages);
    void onSendMessageSuccess(TIMMessage message);
    void onSendMessageFail(int code, String desc,TIMMessage message);
    void sendText();
    void sendImage();
    void sendPhoto();
    void sendFile();

    void sendVideo(String path);

    void sending();
    void clearAllMessage();

    void startSendVoice();
    void cancelSendVoice();
    void endSendVoice();
}
