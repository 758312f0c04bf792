/*
 * Wires the dependency graph for VideoLiveActivity and injects its presenter. The Builder requires
 * VideoLiveModule, WexinModule and AppComponent before build creates the component. initialize
 * links providers from the app component's repository manager, error handler and Application,
 * together with the module's view and the WeChat API provider, into one cached VideoLivePresenter.
 * inject then hands that presenter to an activity through the members injector. The model, view
 * and presenter are cached per component object, while the IWXAPI provider and the app component
 * adapters are not.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.VideoLiveModule;
import com.alnolio.pitaya.di.module.VideoLiveModule_ProvideVideoLiveModelFactory;
import com.alnolio.pitaya.di.module.VideoLiveModule_ProvideVideoLiveViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.VideoLiveModel;
import com.alnolio.pitaya.mvp.model.VideoLiveModel_Factory;
import com.alnolio.pitaya.mvp.presenter.VideoLivePresenter;
import com.alnolio.pitaya.mvp.presenter.VideoLivePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoLiveComponent implements VideoLiveComponent {
  /**
   * Reads the repository manager from AppComponent on every get; it only matters here as the
   * model's constructor argument.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoLiveModel> videoLiveModelProvider;

  private Provider<VideoLiveContract.Model> provideVideoLiveModelProvider;

  private Provider<VideoLiveContract.View> provideVideoLiveViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<VideoLivePresenter> videoLivePresenterProvider;

  private MembersInjector<VideoLiveActivity> videoLiveActivityMembersInjector;

  private DaggerVideoLiveComponent(Builder builder) {
    // Active only with assertions enabled; build always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Memoized: one VideoLiveModel per component, created the first time the contract model is
    // requested.
    this.videoLiveModelProvider =
        DoubleCheck.provider(VideoLiveModel_Factory.create(repositoryManagerProvider));

    // The module maps the concrete model provider onto the contract's Model type; DoubleCheck
    // keeps the result so the presenter and any other user share one model.
    this.provideVideoLiveModelProvider =
        DoubleCheck.provider(VideoLiveModule_ProvideVideoLiveModelFactory.create(
            builder.videoLiveModule,
            videoLiveModelProvider));

    this.provideVideoLiveViewProvider =
        DoubleCheck.provider(VideoLiveModule_ProvideVideoLiveViewFactory.create(
            builder.videoLiveModule));

    // Unlike the video download graph, this presenter also receives the app component's
    // RxErrorHandler, read fresh on each get.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Unscoped, so each get calls the module's provide method again.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The presenter takes five providers in this order; the factory's signature fixes the order,
    // and DoubleCheck keeps one presenter per component.
    this.videoLivePresenterProvider =
        DoubleCheck.provider(VideoLivePresenter_Factory.create(
            provideVideoLiveModelProvider,
            provideVideoLiveViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            provideWXAPIProvider));

    this.videoLiveActivityMembersInjector =
        VideoLiveActivity_MembersInjector.create(videoLivePresenterProvider);
  }

  @Override
  public void inject(VideoLiveActivity activity) {
    // Sets the activity's injected field from the cached presenter, so repeated injections through
    // one component share it.
    videoLiveActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VideoLiveModule videoLiveModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The three checks run in order and stop at the first missing part; for example, setting only
     * wexinModule throws an IllegalStateException naming VideoLiveModule.
     */
    public VideoLiveComponent build() {
      if (videoLiveModule == null) {
        throw new IllegalStateException(VideoLiveModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoLiveComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder for chaining; a
     * second call overwrites the module.
     */
    public Builder videoLiveModule(VideoLiveModule videoLiveModule) {
      this.videoLiveModule = Preconditions.checkNotNull(videoLiveModule);
      return this;
    }

    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.rxErrorHandler, turning a null result into a NullPointerException with a
   * fixed message at the moment the presenter is built.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
