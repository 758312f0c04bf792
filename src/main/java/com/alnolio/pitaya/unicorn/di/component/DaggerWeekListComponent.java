/*
 * Assembles the objects for the week-list screen: a WeekListPresenter with its model and view,
 * plus the repository manager, Application, Gson, error handler, app manager and image loader
 * taken from a parent AppComponent. A caller sets the WeekListModule and the AppComponent on the
 * Builder, calls build(), then passes the activity to inject(). initialize links providers in
 * dependency order without creating any object. The first inject builds the presenter, which pulls
 * in the cached model and view. The activity also receives the image loader directly from the
 * parent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.WeekListModule;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule_ProvideWeekListModelFactory;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule_ProvideWeekListViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.WeekListModel;
import com.alnolio.pitaya.unicorn.mvp.model.WeekListModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WeekListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WeekListActivity_MembersInjector;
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

public final class DaggerWeekListComponent implements WeekListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The same provider feeds both the model and the presenter. Because it is not cached, each of
   * them gets whatever the parent's application() returns at that call.
   */
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached, so the model is built at most once per component instance, on the first request.
   */
  private Provider<WeekListModel> weekListModelProvider;

  private Provider<WeekListContract.Model> provideWeekListModelProvider;

  private Provider<WeekListContract.View> provideWeekListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<WeekListPresenter> weekListPresenterProvider;

  private MembersInjector<WeekListActivity> weekListActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), after both required inputs have been checked for null.
   */
  private DaggerWeekListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any later factory reads its field. Otherwise a null
   * provider would be captured and fail only when get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // The model factory takes, in order, the repository manager, the Application and the Gson
    // providers, all three backed by the parent.
    this.weekListModelProvider =
        DoubleCheck.provider(WeekListModel_Factory.create(
            repositoryManagerProvider,
            applicationProvider,
            gsonProvider));

    // The module turns the concrete model into the contract's Model type. Caching it means this
    // mapping runs only once.
    this.provideWeekListModelProvider =
        DoubleCheck.provider(WeekListModule_ProvideWeekListModelFactory.create(
            builder.weekListModule,
            weekListModelProvider));

    // The view comes from the module instance alone, with no input from the rest of the graph.
    this.provideWeekListViewProvider =
        DoubleCheck.provider(WeekListModule_ProvideWeekListViewFactory.create(
            builder.weekListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Order must match the presenter factory: model, view, error handler, app manager, image
    // loader, Application. The Application provider here is the same object the model received.
    this.weekListPresenterProvider =
        DoubleCheck.provider(WeekListPresenter_Factory.create(
            provideWeekListModelProvider,
            provideWeekListViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The activity receives two members, the cached presenter and an image loader fetched from the
    // parent on each injection.
    this.weekListActivityMembersInjector =
        WeekListActivity_MembersInjector.create(weekListPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void inject(WeekListActivity activity) {
    // The first call here triggers creation of the presenter, model and view. A later call on the
    // same component reuses them.
    weekListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. Setters may be called in any order, and calling one again replaces
   * the earlier value before build().
   */
  public static final class Builder {
    private WeekListModule weekListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. With neither input set, the message reads
     * "com.alnolio.pitaya.unicorn.di.module.WeekListModule must be set".
     */
    public WeekListComponent build() {
      if (weekListModule == null) {
        throw new IllegalStateException(WeekListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeekListComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build() only ever sees a missing value,
     * never a null one.
     */
    public Builder weekListModule(WeekListModule weekListModule) {
      this.weekListModule = Preconditions.checkNotNull(weekListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent method as a Provider. The five adapter classes below repeat this for
   * the Application, Gson, error handler, app manager and image loader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails at once with this message if the parent returns null, rather than passing null to
      // the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Supplies the parent's Gson to the model. It is not cached, so every get() calls gson() again.
   */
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
