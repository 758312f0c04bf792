/*
 * Builds the chat screen's graph. The Builder requires a ChatModule and an AppComponent,
 * initialize() takes the view from the module, builds a presenter from that view alone, and
 * inject() assigns the presenter to a ChatActivity. The view and presenter providers are both
 * wrapped in DoubleCheck, so each is created at most once per component instance.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.di.module.ChatModule_ProvideChatViewFactory;
import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatComponent implements ChatComponent {
  private Provider<ChatContract.View> provideChatViewProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private DaggerChatComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come before the presenter step, which takes this provider as its only argument. No
    // model and no AppComponent service is passed to the presenter.
    this.provideChatViewProvider =
        DoubleCheck.provider(ChatModule_ProvideChatViewFactory.create(builder.chatModule));

    this.chatPresenterProvider =
        DoubleCheck.provider(ChatPresenter_Factory.create(provideChatViewProvider));

    this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(chatPresenterProvider);
  }

  @Override
  public void inject(ChatActivity activity) {
    // Repeated calls on one component share the same cached presenter.
    chatActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChatModule chatModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields are required. Either one missing throws IllegalStateException carrying that
     * type's canonical name.
     */
    public ChatComponent build() {
      if (chatModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
