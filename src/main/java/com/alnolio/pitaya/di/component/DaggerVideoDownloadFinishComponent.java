/*
 * Wires the dependency graph for VideoDownloadFinishFragment and injects it. A Builder collects
 * VideoDownloadFinishModule, WexinModule and AppComponent, and build refuses to continue unless
 * all three are set. The private constructor then runs initialize once, which chains providers
 * from the app component's repository manager to the model, then the presenter, then a members
 * injector that also receives an adapter and a load-more view provider. Each inject call fills a
 * fragment's fields from those providers. Providers wrapped in DoubleCheck keep one instance per
 * component object.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.VideoDownloadFinishModule;
import com.alnolio.pitaya.di.module.VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory;
import com.alnolio.pitaya.di.module.VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadFinishModel;
import com.alnolio.pitaya.mvp.model.VideoDownloadFinishModel_Factory;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadFinishPresenter;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadFinishPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadSingleAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadSingleAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDownloadFinishFragment_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoDownloadFinishComponent implements VideoDownloadFinishComponent {
  /**
   * Adapter over the app component: every get asks AppComponent again, and nothing is cached at
   * this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VideoDownloadFinishModel> videoDownloadFinishModelProvider;

  private Provider<VideoDownloadFinishContract.Model> provideVideoDownloadFinishModelProvider;

  private Provider<VideoDownloadFinishContract.View> provideVideoDownloadFinishViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<VideoDownloadFinishPresenter> videoDownloadFinishPresenterProvider;

  private Provider<VideoDownloadSingleAdapter> videoDownloadSingleAdapterProvider;

  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  private MembersInjector<VideoDownloadFinishFragment> videoDownloadFinishFragmentMembersInjector;

  private DaggerVideoDownloadFinishComponent(Builder builder) {
    // Only checked when assertions are enabled; Builder.build is the only caller and always passes
    // itself.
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

    // DoubleCheck memoizes: the first get builds the model from the repository manager, and later
    // gets on this component return that same object.
    this.videoDownloadFinishModelProvider =
        DoubleCheck.provider(VideoDownloadFinishModel_Factory.create(repositoryManagerProvider));

    // The module's provide method receives the concrete model provider and exposes it as the
    // contract's Model type, again cached once per component.
    this.provideVideoDownloadFinishModelProvider =
        DoubleCheck.provider(VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory.create(
            builder.videoDownloadFinishModule,
            videoDownloadFinishModelProvider));

    // The view comes only from the module instance passed to the builder, so the module must
    // already hold the view it returns.
    this.provideVideoDownloadFinishViewProvider =
        DoubleCheck.provider(VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory.create(
            builder.videoDownloadFinishModule));

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Not wrapped in DoubleCheck, so every get calls the module's provide method again; whether
    // that yields a new IWXAPI is up to the module.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Cached presenter: injecting two fragments through the same component gives both the same
    // presenter, built from model, view, Application and IWXAPI.
    this.videoDownloadFinishPresenterProvider =
        DoubleCheck.provider(VideoDownloadFinishPresenter_Factory.create(
            provideVideoDownloadFinishModelProvider,
            provideVideoDownloadFinishViewProvider,
            applicationProvider,
            provideWXAPIProvider));

    // Unscoped, so each injection creates a new adapter.
    this.videoDownloadSingleAdapterProvider = VideoDownloadSingleAdapter_Factory.create();

    // The no-op members injector means no fields of the load-more view are injected after it is
    // constructed.
    this.customLoadMoreViewWhiteProvider =
        CustomLoadMoreViewWhite_Factory.create(MembersInjectors.<CustomLoadMoreViewWhite>noOp());

    this.videoDownloadFinishFragmentMembersInjector =
        VideoDownloadFinishFragment_MembersInjector.create(
            videoDownloadFinishPresenterProvider,
            videoDownloadSingleAdapterProvider,
            customLoadMoreViewWhiteProvider);
  }

  @Override
  public void inject(VideoDownloadFinishFragment fragment) {
    // Safe to call repeatedly; the presenter is reused across calls while the adapter and
    // load-more view are new each time.
    videoDownloadFinishFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private VideoDownloadFinishModule videoDownloadFinishModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order and the first missing part wins, so a builder with only
     * appComponent set throws IllegalStateException naming VideoDownloadFinishModule.
     */
    public VideoDownloadFinishComponent build() {
      if (videoDownloadFinishModule == null) {
        throw new IllegalStateException(VideoDownloadFinishModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoDownloadFinishComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build never sees a null it has not
     * caught; calling a setter again replaces the earlier value.
     */
    public Builder videoDownloadFinishModule(VideoDownloadFinishModule videoDownloadFinishModule) {
      this.videoDownloadFinishModule = Preconditions.checkNotNull(videoDownloadFinishModule);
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

  /**
   * Each get fails fast with NullPointerException if AppComponent.repositoryManager returns null,
   * instead of passing null into the model.
   */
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
   * Same pattern for Application: a null from the app component fails here, at first use by the
   * presenter, not at build time.
   */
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
