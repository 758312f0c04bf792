/*
 * Wires a StudyClockActivity from three sources: a StudyClockModule supplies the contract model
 * and view, a WexinModule supplies an IWXAPI, and an AppComponent supplies the repository manager,
 * error handler, app manager, image loader and application. The constructor builds every provider
 * once. It chains the repository manager into the model, then the model, view and shared services
 * into the presenter, then the presenter and a TradeItemAdapter provider into the activity's
 * members injector. Callers set all three inputs on the Builder, call build, then inject. The
 * model, view and presenter are cached per component; the IWXAPI and adapter providers add no
 * caching.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.StudyClockModule;
import com.alnolio.pitaya.di.module.StudyClockModule_ProvideStudyClockModelFactory;
import com.alnolio.pitaya.di.module.StudyClockModule_ProvideStudyClockViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.StudyClockModel;
import com.alnolio.pitaya.mvp.model.StudyClockModel_Factory;
import com.alnolio.pitaya.mvp.presenter.StudyClockPresenter;
import com.alnolio.pitaya.mvp.presenter.StudyClockPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.StudyClockActivity;
import com.alnolio.pitaya.mvp.ui.activity.StudyClockActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyCardComponent implements StudyCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The concrete model needs only the repository manager. The presenter sees it only through the
   * module's contract provider.
   */
  private Provider<StudyClockModel> studyClockModelProvider;

  private Provider<StudyClockContract.Model> provideStudyClockModelProvider;

  private Provider<StudyClockContract.View> provideStudyClockViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so every get goes back to the WexinModule's
   * provide method rather than reusing an earlier result.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<StudyClockPresenter> studyClockPresenterProvider;

  /**
   * This provider is also not wrapped in DoubleCheck, so nothing in this component caches the
   * adapter between injections.
   */
  private Provider<TradeItemAdapter> tradeItemAdapterProvider;

  private MembersInjector<StudyClockActivity> studyClockActivityMembersInjector;

  /**
   * Builder.build has already confirmed all three inputs before this runs. The assert only fires
   * with assertions enabled.
   */
  private DaggerStudyCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because factories capture the provider references
   * passed at creation. For instance, studyClockPresenterProvider must follow all seven of its
   * inputs. If it were moved above provideWXAPIProvider, it would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model is built lazily on the first get, then reused for the life of this component.
    this.studyClockModelProvider =
        DoubleCheck.provider(StudyClockModel_Factory.create(repositoryManagerProvider));

    // The module turns the concrete model into the contract model. DoubleCheck keeps that single
    // result, so the module is asked once per component.
    this.provideStudyClockModelProvider =
        DoubleCheck.provider(StudyClockModule_ProvideStudyClockModelFactory.create(
            builder.studyClockModule,
            studyClockModelProvider));

    // The view depends only on the module and is likewise created once per component.
    this.provideStudyClockViewProvider =
        DoubleCheck.provider(StudyClockModule_ProvideStudyClockViewFactory.create(
            builder.studyClockModule));

    // The next four adapters read the AppComponent on each get and hold nothing themselves.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The module is handed over directly, with no AppComponent involvement and no scoping wrapper.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The argument order here must match the presenter factory's parameter order. The cached
    // presenter is what every inject on this component receives.
    this.studyClockPresenterProvider =
        DoubleCheck.provider(StudyClockPresenter_Factory.create(
            provideStudyClockModelProvider,
            provideStudyClockViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider,
            provideWXAPIProvider));

    // This factory takes no inputs, so the adapter depends on nothing from the modules or the
    // AppComponent.
    this.tradeItemAdapterProvider = TradeItemAdapter_Factory.create();

    // The injector receives the presenter and adapter providers and sets the activity's injected
    // members from them when inject is called.
    this.studyClockActivityMembersInjector =
        StudyClockActivity_MembersInjector.create(
            studyClockPresenterProvider,
            tradeItemAdapterProvider);
  }

  /**
   * This method only delegates to the injector built in initialize, so it must not run before the
   * constructor finishes, which construction already guarantees.
   */
  @Override
  public void inject(StudyClockActivity activity) {
    studyClockActivityMembersInjector.injectMembers(activity);
  }

  /**
   * All three fields are required. Each one is filled through its own setter, and build refuses to
   * proceed until every one is set.
   */
  public static final class Builder {
    private StudyClockModule studyClockModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in the order study clock module, WexinModule, AppComponent. Only the first
     * missing input is reported.
     */
    public StudyCardComponent build() {
      if (studyClockModule == null) {
        throw new IllegalStateException(StudyClockModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyCardComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, and a repeated call overwrites the
     * stored module.
     */
    public Builder studyClockModule(StudyClockModule studyClockModule) {
      this.studyClockModule = Preconditions.checkNotNull(studyClockModule);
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
   * Like the other adapters below, this class keeps only the AppComponent reference and calls the
   * matching accessor on every get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent turns into a NullPointerException here, carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
