/*
 * Builds the object graph for StaticsDetailActivity and LogUserRecordListActivity from an
 * AppComponent and a StaticsDetailModule. Builder.build checks that both inputs are set, and the
 * private constructor runs initialize once. initialize chains providers so that app-wide objects
 * feed StaticsDetailModel, the module wraps that model as the contract Model and supplies the
 * View, and both feed StaticsDetailPresenter. The inject methods only hand these prepared
 * providers to member injectors, so instances are created when an injector first asks for them.
 * Both activities read one memoized presenter provider, so activities injected from the same
 * component instance receive the same presenter.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.StaticsDetailModule;
import com.alnolio.pitaya.unicorn.di.module.StaticsDetailModule_ProvideStaticsDetailModelFactory;
import com.alnolio.pitaya.unicorn.di.module.StaticsDetailModule_ProvideStaticsDetailViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.StaticsDetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.StaticsDetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.StaticsDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.StaticsDetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogUserRecordListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogUserRecordListActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StaticsDetailActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StaticsDetailActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StaticsDetailAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StaticsDetailAdapter_Factory;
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

public final class DaggerStaticsDetailComponent implements StaticsDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StaticsDetailModel> staticsDetailModelProvider;

  private Provider<StaticsDetailContract.Model> provideStaticsDetailModelProvider;

  private Provider<StaticsDetailContract.View> provideStaticsDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StaticsDetailPresenter> staticsDetailPresenterProvider;

  private Provider<StaticsDetailAdapter> staticsDetailAdapterProvider;

  private MembersInjector<StaticsDetailActivity> staticsDetailActivityMembersInjector;

  private MembersInjector<LogUserRecordListActivity> logUserRecordListActivityMembersInjector;

  /**
   * The assert only runs when the JVM has assertions enabled; the real null checks happen in
   * Builder.build, the only caller.
   */
  private DaggerStaticsDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects as they are at that moment,
   * so a field must be assigned before it is passed on. Moving the model assignment below the
   * presenter, for example, would hand a null provider to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck.provider caches the first instance, so every get within this component returns
    // one StaticsDetailModel built from the repository manager, Gson and Application.
    this.staticsDetailModelProvider =
        DoubleCheck.provider(StaticsDetailModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module method receives the cached model provider, and its own result is cached again, so
    // the presenter always sees one contract Model per component.
    this.provideStaticsDetailModelProvider =
        DoubleCheck.provider(StaticsDetailModule_ProvideStaticsDetailModelFactory.create(
            builder.staticsDetailModule,
            staticsDetailModelProvider));

    // The View comes from the module instance given to the builder; with caching, every injection
    // from this component sees the same View object.
    this.provideStaticsDetailViewProvider =
        DoubleCheck.provider(StaticsDetailModule_ProvideStaticsDetailViewFactory.create(
            builder.staticsDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached per component. Both member injectors below take this same provider, so injecting both
    // activities from one component instance gives them a shared presenter.
    this.staticsDetailPresenterProvider =
        DoubleCheck.provider(StaticsDetailPresenter_Factory.create(
            provideStaticsDetailModelProvider,
            provideStaticsDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Not wrapped in DoubleCheck, so this component adds no caching for the adapter; whether each
    // get yields a new adapter is up to StaticsDetailAdapter_Factory.
    this.staticsDetailAdapterProvider = StaticsDetailAdapter_Factory.create();

    this.staticsDetailActivityMembersInjector =
        StaticsDetailActivity_MembersInjector.create(
            staticsDetailPresenterProvider,
            staticsDetailAdapterProvider);

    // LogUserRecordListActivity is also given the StaticsDetailPresenter, plus an ImageLoader that
    // is fetched from AppComponent on every get.
    this.logUserRecordListActivityMembersInjector =
        LogUserRecordListActivity_MembersInjector.create(
            staticsDetailPresenterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(StaticsDetailActivity activity) {
    staticsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogUserRecordListActivity activity) {
    logUserRecordListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once, because Preconditions.checkNotNull throws
   * NullPointerException. build rejects an input that was never set; for example,
   * builder().appComponent(app).build() without a module throws IllegalStateException saying
   * StaticsDetailModule must be set.
   */
  public static final class Builder {
    private StaticsDetailModule staticsDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * the module. Each call returns a fresh component with its own cached model, view and
     * presenter.
     */
    public StaticsDetailComponent build() {
      if (staticsDetailModule == null) {
        throw new IllegalStateException(StaticsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaticsDetailComponent(this);
    }

    public Builder staticsDetailModule(StaticsDetailModule staticsDetailModule) {
      this.staticsDetailModule = Preconditions.checkNotNull(staticsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent to a Provider without caching. Every get calls
   * appComponent.repositoryManager() again and throws NullPointerException with this message if it
   * returns null. The other bridge classes below follow the same pattern for their own
   * AppComponent methods.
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

  /**
   * The Application from this bridge feeds both the model and the presenter factories; each of
   * their get calls reaches appComponent.application() anew.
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

  /**
   * The AppManager is only consumed by the presenter factory and is fetched from AppComponent on
   * each get.
   */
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
