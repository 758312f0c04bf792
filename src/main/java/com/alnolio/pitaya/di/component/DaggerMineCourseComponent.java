/*
 * Builds the dependency graph for MineCourseActivity and injects two members into it: a presenter
 * and a MyCourseAdapter. The Builder must hold a MineCourseModule and an AppComponent before
 * build() constructs the component. initialize() adapts the repository manager, error handler,
 * Application, image loader and app manager from the AppComponent and feeds the repository manager
 * into the model. The module then turns the model and the view into contract types, and these are
 * combined into the presenter. The model, contract types and presenter are memoized per component,
 * while the adapter provider is not wrapped.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.MineCourseModule;
import com.alnolio.pitaya.di.module.MineCourseModule_ProvideMineCourseModelFactory;
import com.alnolio.pitaya.di.module.MineCourseModule_ProvideMineCourseViewFactory;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.MineCourseModel;
import com.alnolio.pitaya.mvp.model.MineCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MineCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.MineCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.MyCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCourseAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineCourseComponent implements MineCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized; built from the repository manager alone on its first get().
   */
  private Provider<MineCourseModel> mineCourseModelProvider;

  private Provider<MineCourseContract.Model> provideMineCourseModelProvider;

  private Provider<MineCourseContract.View> provideMineCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineCoursePresenter> mineCoursePresenterProvider;

  /**
   * Not memoized by this component, so any caching of the adapter rests on MyCourseAdapter_Factory
   * alone.
   */
  private Provider<MyCourseAdapter> myCourseAdapterProvider;

  private MembersInjector<MineCourseActivity> mineCourseActivityMembersInjector;

  private DaggerMineCourseComponent(Builder builder) {
    // Evaluated only when Java assertions are enabled; build() always passes its own non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the model factory below captures this field's value at create() time.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.mineCourseModelProvider =
        DoubleCheck.provider(MineCourseModel_Factory.create(repositoryManagerProvider));

    // The module maps the concrete model to MineCourseContract.Model, and this second memoizing
    // layer keeps the module method from running more than once.
    this.provideMineCourseModelProvider =
        DoubleCheck.provider(MineCourseModule_ProvideMineCourseModelFactory.create(
            builder.mineCourseModule,
            mineCourseModelProvider));

    // Needs only the module; memoized so every consumer within this component gets the same view.
    this.provideMineCourseViewProvider =
        DoubleCheck.provider(MineCourseModule_ProvideMineCourseViewFactory.create(
            builder.mineCourseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // All six inputs must already be assigned above, since create() stores their current values;
    // the presenter itself is made lazily on the first get().
    this.mineCoursePresenterProvider =
        DoubleCheck.provider(MineCoursePresenter_Factory.create(
            provideMineCourseModelProvider,
            provideMineCourseViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Takes no inputs, so the adapter depends on neither the AppComponent nor the module.
    this.myCourseAdapterProvider = MyCourseAdapter_Factory.create();

    // The injector receives both providers and, on each injectMembers call, sets the presenter and
    // the adapter on the activity.
    this.mineCourseActivityMembersInjector =
        MineCourseActivity_MembersInjector.create(
            mineCoursePresenterProvider,
            myCourseAdapterProvider);
  }

  @Override
  public void inject(MineCourseActivity activity) {
    // Repeated calls on one component give activities the same presenter, while the adapter is
    // whatever its unwrapped provider returns.
    mineCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MineCourseModule mineCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks MineCourseModule before the AppComponent, so with both unset the exception names the
     * module; no component is created unless both are present.
     */
    public MineCourseComponent build() {
      if (mineCourseModule == null) {
        throw new IllegalStateException(MineCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCourseComponent(this);
    }

    public Builder mineCourseModule(MineCourseModule mineCourseModule) {
      // Null is rejected here with NullPointerException; a repeated call overwrites the earlier
      // module.
      this.mineCourseModule = Preconditions.checkNotNull(mineCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps a reference to the AppComponent and queries it on every get(), so this class adds no
   * caching of its own.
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Turns a null error handler into a NullPointerException with this message when the
      // presenter is first built.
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The last adapter follows the same pattern: nothing is checked at build(), and a null only
      // shows up when get() runs.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
