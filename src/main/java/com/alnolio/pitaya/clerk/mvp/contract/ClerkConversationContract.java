/*
 * Declares View callbacks for a conversation list built on the instant-messaging SDK types. The
 * View is given the initial conversations, single new messages, friendship-message updates, group
 * info updates, removal by identifier and a plain refresh. The Model declares no methods, so no
 * RxJava data flows through this contract.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

public interface ClerkConversationContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    void updateMessage(TIMMessage msg);


    void updateMessageFail(String errorMsg);

    void updateFriendshipMessage();

    void removeConversation(String identify);

    void updateGroupInfo(TIMGroupCacheInfo info);


    void refresh();

    void initView(List<TIMConversation> friendSystemMessage);

  }
  //使用IModel接口去获取数据
  interface Model extends IModel {
  }
}
