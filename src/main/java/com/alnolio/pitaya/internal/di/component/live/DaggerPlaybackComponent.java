/*
 * A Dagger component that fills PlaybackActivity's injected fields. build() makes a default
 * PlaybackModule and SystemModule when none was given and requires an ApplicationComponent.
 * initialize builds the playback data store and system service from their modules and gives both
 * to PlaybackHelper through its members injector. It also builds a chat adapter on the application
 * Context. The adapter provider is wrapped in ScopedProvider, so repeated inject calls on one
 * component share its adapter. The helper provider has no such wrapper.
 */
package com.alnolio.pitaya.internal.di.component.live;

import android.content.Context;
import com.alnolio.data.repository.impl.PlaybackCloudDataStore_Factory;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.base.SystemModule;
import com.alnolio.pitaya.internal.di.module.base.SystemModule_ProvideSystemServiceFactory;
import com.alnolio.pitaya.internal.di.module.live.PlaybackModule;
import com.alnolio.pitaya.internal.di.module.live.PlaybackModule_ProvideLiveDataStoreFactory;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.support.service.impl.SystemServiceImpl_Factory;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.base.presenter.DialogPlusHelper;
import com.alnolio.pitaya.view.activity.live.PlaybackActivity;
import com.alnolio.pitaya.view.activity.live.PlaybackActivity_MembersInjector;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper_Factory;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper_MembersInjector;
import dagger.internal.ScopedProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Graph for PlaybackActivity: PlaybackModule supplies the playback data store, SystemModule the
 * system service, ApplicationComponent the DialogPlusHelper and the Context of the chat adapter.
 */
public final class DaggerPlaybackComponent implements PlaybackComponent {
  private Provider<DialogPlusHelper> dialogPlusHelperProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<PlaybackDataStore> provideLiveDataStoreProvider;
  private Provider<SystemService> provideSystemServiceProvider;
  private MembersInjector<PlaybackHelper> playbackHelperMembersInjector;
  private Provider<PlaybackHelper> playbackHelperProvider;
  private Provider<Context> contextProvider;
  private Provider<ChatContentAdapter> chatContentAdapterProvider;
  private MembersInjector<PlaybackActivity> playbackActivityMembersInjector;

  private DaggerPlaybackComponent(Builder builder) {
    // The assert only runs with assertions enabled, and build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls applicationComponent.dialogPlusHelper() again, with no caching.
    this.dialogPlusHelperProvider = new Factory<DialogPlusHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DialogPlusHelper get() {
        DialogPlusHelper provided = applicationComponent.dialogPlusHelper();
        // A null from the application component fails at injection time with this message, not at
        // build().
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // BaseActivity's own supertype has nothing to inject, so a no-op injector fills that slot.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), dialogPlusHelperProvider);
    // The module's provider method receives a PlaybackCloudDataStore from its generated factory.
    // It relies on builder.playbackModule, which build() has already defaulted.
    this.provideLiveDataStoreProvider = PlaybackModule_ProvideLiveDataStoreFactory.create(builder.playbackModule, PlaybackCloudDataStore_Factory.create());
    // SystemModule wraps the SystemServiceImpl factory the same way and relies on build() having
    // set systemModule.
    this.provideSystemServiceProvider = SystemModule_ProvideSystemServiceFactory.create(builder.systemModule, SystemServiceImpl_Factory.create());
    // The data store and system service reach PlaybackHelper by field injection, in that order of
    // arguments.
    this.playbackHelperMembersInjector = PlaybackHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideLiveDataStoreProvider, provideSystemServiceProvider);
    // Each helper is constructed by this factory and then has its fields filled by the members
    // injector above.
    this.playbackHelperProvider = PlaybackHelper_Factory.create(playbackHelperMembersInjector);
    // The application Context is fetched on each get(), but the adapter built from it is cached by
    // the ScopedProvider below.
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
    // ChatContentAdapter is @PerActivity: one adapter per built component.
    this.chatContentAdapterProvider = ScopedProvider.create(ChatContentAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), contextProvider));
    // The base injector, helper provider and adapter provider must all be assigned above, because
    // create keeps the references it receives.
    this.playbackActivityMembersInjector = PlaybackActivity_MembersInjector.create(baseActivityMembersInjector, playbackHelperProvider, chatContentAdapterProvider);
  }

  @Override
  public void inject(PlaybackActivity playbackActivity) {
    // This runs the BaseActivity injection first and then sets the helper and chat adapter fields.
    playbackActivityMembersInjector.injectMembers(playbackActivity);
  }

  public static final class Builder {
    private PlaybackModule playbackModule;
    private SystemModule systemModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PlaybackComponent build() {
      // Both modules are optional and get fresh default instances only when absent.
      if (playbackModule == null) {
        this.playbackModule = new PlaybackModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (applicationComponent == null) {
        // The application component has no default, so leaving it unset makes build() throw even
        // when both modules are set.
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPlaybackComponent(this);
    }

    public Builder playbackModule(PlaybackModule playbackModule) {
      // A null module is refused here. To get the default module, leave this setter uncalled.
      if (playbackModule == null) {
        throw new NullPointerException("playbackModule");
      }
      this.playbackModule = playbackModule;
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
