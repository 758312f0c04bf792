package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.presenter.MsgCenterHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MsgCenterHelper> mMsgCenterHelperProvider;

  public MessageCenterActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MsgCenterHelper> mMsgCenterHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMsgCenterHelperProvider != null;
    this.mMsgCenterHelperProvider = mMsgCenterHelperProvider;
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMsgCenterHelper = mMsgCenterHelperProvider.get();
  }

  public static MembersInjector<MessageCenterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MsgCenterHelper> mMsgCenterHelperProvider) {
    return new MessageCenterActivity_MembersInjector(supertypeInjector, mMsgCenterHelperProvider);
  }
}
