/*
 * Assembles the objects for the main-course search activity from a view instance and an
 * AppComponent. The view is given straight to the Builder and wrapped as a constant provider, with
 * no module involved. The Builder itself is private and reached through the
 * SearchMainCourseComponent.Builder interface that builder() returns. Six AppComponent services
 * are bridged in. The model is made from three of them, and the presenter from the model, the view
 * and four services; model and presenter are memoized per component. inject() sets the activity's
 * presenter and image loader.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;
import com.alnolio.pitaya.mvp.model.SearchMainCourseModel;
import com.alnolio.pitaya.mvp.model.SearchMainCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.SearchMainCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.SearchMainCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.SearchMainCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.SearchMainCourseActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchMainCourseComponent implements SearchMainCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Gson is only consumed by the model factory.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Application is shared by both the model and the presenter factories through this single bridge
   * instance.
   */
  private Provider<Application> applicationProvider;

  private Provider<SearchMainCourseModel> searchMainCourseModelProvider;

  private Provider<SearchMainCourseContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchMainCoursePresenter> searchMainCoursePresenterProvider;

  private MembersInjector<SearchMainCourseActivity> searchMainCourseActivityMembersInjector;

  private DaggerSearchMainCourseComponent(Builder builder) {
    // The assert only runs with JVM assertions enabled; build() is the only caller and has already
    // validated its fields.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The declared return type is the interface, so callers work through the methods the private
   * Builder overrides and never name the concrete class.
   */
  public static SearchMainCourseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Factories store the provider references they are
   * given, so a provider still null at the time of the create call would stay null inside that
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Memoized: the model is built on the first get() from the repository manager, Gson and
    // Application, then reused for every later request on this component.
    this.searchMainCourseModelProvider =
        DoubleCheck.provider(SearchMainCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // InstanceFactory wraps the already-built view, so every get() returns that same object.
    // build() has already ensured it is not null.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // This provider feeds both the presenter factory and the activity injector. Since it is not
    // memoized, each consumer gets whatever the AppComponent returns when it asks.
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The raw (Provider) cast drops the model provider's generic type so it can be passed in
    // without a compile-time type match. The unchecked warning this causes is suppressed on
    // initialize. The presenter is memoized, so one component yields one presenter.
    this.searchMainCoursePresenterProvider =
        DoubleCheck.provider(SearchMainCoursePresenter_Factory.create(
            (Provider) searchMainCourseModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The activity receives the memoized presenter. It also receives a separate image loader,
    // fetched from the AppComponent at injection time.
    this.searchMainCourseActivityMembersInjector =
        SearchMainCourseActivity_MembersInjector.create(
            searchMainCoursePresenterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(SearchMainCourseActivity activity) {
    searchMainCourseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * build() checks the view before the AppComponent, so when both are missing the exception names
   * the view type. Setters reject null at once with NullPointerException and return this for
   * chaining.
   */
  private static final class Builder implements SearchMainCourseComponent.Builder {
    private SearchMainCourseContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public SearchMainCourseComponent build() {
      if (view == null) {
        throw new IllegalStateException(SearchMainCourseContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchMainCourseComponent(this);
    }

    @Override
    public Builder view(SearchMainCourseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each bridge class below holds the AppComponent and calls one accessor on every get(). A null
   * result becomes a NullPointerException with the given message, and nothing is cached.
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

  /**
   * The error handler goes only to the presenter.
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
   * The AppManager also goes only to the presenter factory.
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
