/*
 * Assembles the graph for the duration-rank fragment. Builder takes a DurationRankModule and
 * AppComponent, and build() requires both. initialize() links the providers so that
 * DurationRankPresenter gets its contract model, its view and three app-level objects, while the
 * fragment also receives a StudyRankAdapter. The model, contract model, view and presenter are
 * wrapped in DoubleCheck, so each is built once per component on first use during inject(); the
 * adapter is not cached here. App-level objects come from AppComponent on each get() through
 * adapter classes that reject null.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.DurationRankModule;
import com.alnolio.pitaya.unicorn.di.module.DurationRankModule_ProvideDurationRankModelFactory;
import com.alnolio.pitaya.unicorn.di.module.DurationRankModule_ProvideDurationRankViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.DurationRankModel;
import com.alnolio.pitaya.unicorn.mvp.model.DurationRankModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.DurationRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.DurationRankPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRankAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRankAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.DurationRankFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.DurationRankFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDurationRankComponent implements DurationRankComponent {
  /**
   * These three providers are the only inputs to DurationRankModel; application is also passed
   * straight to the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DurationRankModel> durationRankModelProvider;

  private Provider<DurationRankContract.Model> provideDurationRankModelProvider;

  private Provider<DurationRankContract.View> provideDurationRankViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached per component, so two fragments injected by the same component instance would share one
   * presenter.
   */
  private Provider<DurationRankPresenter> durationRankPresenterProvider;

  private Provider<StudyRankAdapter> studyRankAdapterProvider;

  private MembersInjector<DurationRankFragment> durationRankFragmentMembersInjector;

  /**
   * Reached only after build() has checked both inputs, so initialize() can read them directly.
   */
  private DaggerDurationRankComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each factory captures the current field
   * value. For example, rxErrorHandler, appManager and imageLoader are set just above the
   * presenter provider that consumes them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() builds the model from the repository manager, Gson and Application, and
    // later calls return that same instance.
    this.durationRankModelProvider =
        DoubleCheck.provider(DurationRankModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module turns the cached concrete model provider into the contract Model type the
    // presenter asks for.
    this.provideDurationRankModelProvider =
        DoubleCheck.provider(DurationRankModule_ProvideDurationRankModelFactory.create(
            builder.durationRankModule,
            durationRankModelProvider));

    this.provideDurationRankViewProvider =
        DoubleCheck.provider(DurationRankModule_ProvideDurationRankViewFactory.create(
            builder.durationRankModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Six inputs, in the order this factory's create() declares them: appManager comes before
    // imageLoader, and application comes last.
    this.durationRankPresenterProvider =
        DoubleCheck.provider(DurationRankPresenter_Factory.create(
            provideDurationRankModelProvider,
            provideDurationRankViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // No inputs and no DoubleCheck wrap, so this component does not cache the adapter.
    this.studyRankAdapterProvider = StudyRankAdapter_Factory.create();

    // The fragment needs only two providers: the cached presenter and the adapter.
    this.durationRankFragmentMembersInjector =
        DurationRankFragment_MembersInjector.create(
            durationRankPresenterProvider,
            studyRankAdapterProvider);
  }

  @Override
  public void inject(DurationRankFragment fragment) {
    // Fills the fragment's fields. The first call creates the cached presenter chain, and later
    // calls on the same component reuse it.
    durationRankFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DurationRankModule durationRankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming DurationRankModule first if it is missing, and names
     * AppComponent only when the module is set.
     */
    public DurationRankComponent build() {
      if (durationRankModule == null) {
        throw new IllegalStateException(DurationRankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDurationRankComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so a missing module surfaces here rather
     * than at build().
     */
    public Builder durationRankModule(DurationRankModule durationRankModule) {
      this.durationRankModule = Preconditions.checkNotNull(durationRankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() without caching, and throws
   * NullPointerException if it returns null. The other adapter classes below repeat this for their
   * own component method.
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

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
