/*
 * Callbacks for a conversation list screen: initView receives the SDK conversations, other calls
 * update one message or the group info, and removeConversation drops one conversation by its
 * identifier string.
 */
package com.alnolio.pitaya.clerk.chat.modelview;

import com.tencent.TIMConversation;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

public interface ConversationView extends IBaseView {
    void initView(List<TIMConversation> mConversationList);

    void updateMessage(TIMMessage message);

    void updateGroupInfo(TIMGroupCacheInfo info);

    void updateMessageFail(String msg);

    void removeConversation(String identify);

    void updateFriendshipMessage();

    void refresh();
}
