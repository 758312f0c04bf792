/*
 * Assembles the objects behind a DraftCourseFragment, and build() requires a DraftCourseModule and
 * an AppComponent. initialize() links the model (repository manager, Gson, Application), the
 * module's model and view wrappers, and the presenter (those plus error handler, app manager and
 * Application), then adds a DraftAdapter and a CustomLoadMoreView. inject() passes presenter,
 * adapter and load-more view to the fragment through one members injector. Model, module outputs
 * and presenter are cached per component with DoubleCheck. The adapter and load-more view use bare
 * factories, so each injection receives new ones.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.DraftCourseModule;
import com.alnolio.pitaya.di.module.DraftCourseModule_ProvideDraftCourseModelFactory;
import com.alnolio.pitaya.di.module.DraftCourseModule_ProvideDraftCourseViewFactory;
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.DraftCourseModel;
import com.alnolio.pitaya.mvp.model.DraftCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.DraftCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.DraftCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.DraftAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.DraftAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.DraftCourseFragment;
import com.alnolio.pitaya.mvp.ui.fragment.DraftCourseFragment_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.support.view.CustomLoadMoreView_Factory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDraftCourseComponent implements DraftCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DraftCourseModel> draftCourseModelProvider;

  private Provider<DraftCourseContract.Model> provideDraftCourseModelProvider;

  private Provider<DraftCourseContract.View> provideDraftCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DraftCoursePresenter> draftCoursePresenterProvider;

  /**
   * Unlike the fields above it, this one and the next are not cached, so each get() constructs a
   * new object.
   */
  private Provider<DraftAdapter> draftAdapterProvider;

  private Provider<CustomLoadMoreView> customLoadMoreViewProvider;

  private MembersInjector<DraftCourseFragment> draftCourseFragmentMembersInjector;

  /**
   * Reached only from build(), which has already verified both builder fields, so initialize() may
   * read them unchecked.
   */
  private DaggerDraftCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures whichever provider objects the fields hold at that moment, so the
   * assignment order below is a dependency order. The members injector must come last because it
   * needs the presenter, adapter and load-more view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached, so the module's model provider, and through it the presenter, see one
    // DraftCourseModel per component.
    this.draftCourseModelProvider =
        DoubleCheck.provider(DraftCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideDraftCourseModelProvider =
        DoubleCheck.provider(DraftCourseModule_ProvideDraftCourseModelFactory.create(
            builder.draftCourseModule,
            draftCourseModelProvider));

    // Needs only the module, so its one ordering constraint is coming before the presenter line.
    this.provideDraftCourseViewProvider =
        DoubleCheck.provider(DraftCourseModule_ProvideDraftCourseViewFactory.create(
            builder.draftCourseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Here appManagerProvider comes before applicationProvider, following this presenter factory's
    // own parameter order.
    this.draftCoursePresenterProvider =
        DoubleCheck.provider(DraftCoursePresenter_Factory.create(
            provideDraftCourseModelProvider,
            provideDraftCourseViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    // Without DoubleCheck, two fragments injected from one component share the presenter but each
    // gets its own DraftAdapter.
    this.draftAdapterProvider = DraftAdapter_Factory.create();

    // The noOp members injector means the factory sets no injected fields on the
    // CustomLoadMoreView after constructing it.
    this.customLoadMoreViewProvider = CustomLoadMoreView_Factory.create(MembersInjectors.<CustomLoadMoreView>noOp());

    // Argument order is presenter, adapter, load-more view, matching the injector's create
    // signature.
    this.draftCourseFragmentMembersInjector =
        DraftCourseFragment_MembersInjector.create(
            draftCoursePresenterProvider,
            draftAdapterProvider,
            customLoadMoreViewProvider);
  }

  /**
   * Each call hands the fragment a newly made adapter and load-more view but the same cached
   * presenter.
   */
  @Override
  public void inject(DraftCourseFragment fragment) {
    draftCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DraftCourseModule draftCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both fields missing, the DraftCourseModule message is the one thrown, since it is
     * checked first.
     */
    public DraftCourseComponent build() {
      if (draftCourseModule == null) {
        throw new IllegalStateException(DraftCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDraftCourseComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build() is ever reached.
     */
    public Builder draftCourseModule(DraftCourseModule draftCourseModule) {
      this.draftCourseModule = Preconditions.checkNotNull(draftCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to the AppComponent and never caches the result. A null answer throws
   * NullPointerException carrying the message below, and the sibling classes do the same for gson,
   * application, rxErrorHandler and appManager.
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
}
