/*
 * Builds the object graph for the live broadcast screen and fills a LiveBroadcastActivity's
 * injected members. The Builder requires an ApplicationComponent and defaults the live-broadcast
 * and system modules. build() runs initialize once, which wires data stores into two helpers and
 * the application context into two adapters. Several providers are wrapped in ScopedProvider, so
 * one component instance hands out a single live data store, playback data store, chat room helper
 * and chat content adapter, while the other providers go back to their factories on each request.
 * inject then passes all of these, plus the DialogPlusHelper for BaseActivity, into the activity.
 */
package com.alnolio.pitaya.internal.di.component.live;

import android.content.Context;

import com.alnolio.data.repository.impl.LiveCloudDataStore;
import com.alnolio.data.repository.impl.LiveCloudDataStore_Factory;
import com.alnolio.data.repository.impl.PlaybackCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule_ProvideLiveDataStoreFactory;
import com.alnolio.pitaya.internal.di.module.live.LiveBroadcastModule_ProvidePlaybackDataStoreFactory;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.LiveBroadcastActivity;
import com.alnolio.pitaya.view.activity.live.LiveBroadcastActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.adapter.IntroduceCoursedapter;
import com.alnolio.pitaya.view.activity.live.adapter.IntroduceCoursedapter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.ChatRoomHelper_MembersInjector;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.LiveHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerLiveBroadcastComponent implements LiveBroadcastComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private Provider<LiveCloudDataStore> liveCloudDataStoreProvider;
  private Provider<LiveDataStore> provideLiveDataStoreProvider;
  private Provider<PlaybackDataStore> providePlaybackDataStoreProvider;
  private Provider<SystemService> provideSystemServiceProvider;
  private MembersInjector<LiveHelper> liveHelperMembersInjector;
  private Provider<LiveHelper> liveHelperProvider;
  private MembersInjector<ChatRoomHelper> chatRoomHelperMembersInjector;
  private Provider<ChatRoomHelper> chatRoomHelperProvider;
  private Provider<Context> contextProvider;
  private Provider<ChatContentAdapter> chatContentAdapterProvider;
  private Provider<IntroduceCoursedapter> introduceCoursedapterProvider;
  private MembersInjector<LiveBroadcastActivity> liveBroadcastActivityMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private DaggerLiveBroadcastComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: each create call keeps the provider objects it is
   * given, so a line that ran before its dependency was set would capture null.
   */
  private void initialize(final Builder builder) {  
    // Reads applicationComponent from the builder once, when this factory is made; a null
    // DialogPlusHelper from the application component raises NullPointerException on get().
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {  
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    // The cloud store is cached, and the module's provide method is cached on top of it, so the
    // first get() builds the LiveDataStore and every later get() on this component returns that
    // same object.
    this.liveCloudDataStoreProvider = ScopedProvider.create(LiveCloudDataStore_Factory.create());
    this.provideLiveDataStoreProvider = ScopedProvider.create(LiveBroadcastModule_ProvideLiveDataStoreFactory.create(builder.liveBroadcastModule, liveCloudDataStoreProvider));
    this.providePlaybackDataStoreProvider = ScopedProvider.create(LiveBroadcastModule_ProvidePlaybackDataStoreFactory.create(builder.liveBroadcastModule, PlaybackCloudDataStore_Factory.create()));
    this.provideSystemServiceProvider = SystemModule_ProvideSystemServiceFactory.create(builder.systemModule, SystemServiceImpl_Factory.create());
    // LiveHelper takes the shared live store, the scoped playback store and an unscoped
    // SystemService, so the two stores stay the same across requests while the SystemService is
    // requested through the module each time.
    this.liveHelperMembersInjector = LiveHelper_MembersInjector.create(MembersInjectors.noOp(), provideLiveDataStoreProvider, providePlaybackDataStoreProvider, provideSystemServiceProvider);
    this.liveHelperProvider = LiveHelper_Factory.create(liveHelperMembersInjector);
    // The chat room helper receives the same scoped provideLiveDataStoreProvider as LiveHelper, so
    // within one component both helpers work on one LiveDataStore.
    this.chatRoomHelperMembersInjector = ChatRoomHelper_MembersInjector.create(provideLiveDataStoreProvider);
    // Scoped, so every LiveBroadcastActivity injected by this component receives the same
    // ChatRoomHelper; liveHelperProvider above is unscoped, so LiveHelper goes through its factory
    // again on each injection.
    this.chatRoomHelperProvider = ScopedProvider.create(ChatRoomHelper_Factory.create(chatRoomHelperMembersInjector));
    // Supplies the Context exposed by the application component to both adapters, checking it for
    // null on every get().
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {  
        Context provided = applicationComponent.context();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The chat adapter is cached for the life of the component, while IntroduceCoursedapter below
    // is made through its factory on each request; both get noOp as their members injector, so
    // nothing is injected into them after construction.
    this.chatContentAdapterProvider = ScopedProvider.create(ChatContentAdapter_Factory.create(MembersInjectors.noOp(), contextProvider));
    this.introduceCoursedapterProvider = IntroduceCoursedapter_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.liveBroadcastActivityMembersInjector = LiveBroadcastActivity_MembersInjector.create(baseActivityMembersInjector, liveHelperProvider, chatRoomHelperProvider, chatContentAdapterProvider, introduceCoursedapterProvider);
  }

  @Override
  public void inject(LiveBroadcastActivity activity) {  
    // Each call reuses the scoped objects above, so injecting a second activity with the same
    // component gives it the same chat room helper, chat adapter and data stores.
    liveBroadcastActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {  
    private LiveBroadcastModule liveBroadcastModule;
    private SystemModule systemModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Defaults both modules before checking the application component, so a build that throws
     * IllegalStateException still leaves those defaults set on the builder.
     */
    public LiveBroadcastComponent build() {  
      if (liveBroadcastModule == null) {  
        this.liveBroadcastModule = new LiveBroadcastModule();
      }
      if (systemModule == null) {  
        this.systemModule = new SystemModule();
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerLiveBroadcastComponent(this);
    }

    /**
     * Setters reject null at once and may be called again; the last value set is the one build()
     * uses.
     */
    public Builder liveBroadcastModule(LiveBroadcastModule liveBroadcastModule) {  
      if (liveBroadcastModule == null) {  
        throw new NullPointerException("liveBroadcastModule");
      }
      this.liveBroadcastModule = liveBroadcastModule;
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {  
      if (systemModule == null) {  
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {  
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
