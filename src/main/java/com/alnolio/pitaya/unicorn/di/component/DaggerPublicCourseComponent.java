/*
 * Builds the object graph for PublicCourseFragment from a PublicCourseModule and an AppComponent,
 * both required by the Builder. Adapter classes expose the repository manager, Gson, Application,
 * error handler, app manager and image loader from the AppComponent as Providers. These feed a
 * cached concrete model, a cached contract model and view from the module, and a cached presenter.
 * inject() sets the presenter and also an image loader on the fragment. The image-loader Provider
 * is therefore shared between the presenter and the fragment.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule;
import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule_ProvidePublicCourseModelFactory;
import com.alnolio.pitaya.unicorn.di.module.PublicCourseModule_ProvidePublicCourseViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PublicCourseModel;
import com.alnolio.pitaya.unicorn.mvp.model.PublicCourseModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.PublicCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.PublicCoursePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PublicCourseFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PublicCourseFragment_MembersInjector;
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

public final class DaggerPublicCourseComponent implements PublicCourseComponent {
  /**
   * Not cached: each get() reads the repository manager from the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model built from the repository manager, Gson and Application providers.
   */
  private Provider<PublicCourseModel> publicCourseModelProvider;

  private Provider<PublicCourseContract.Model> providePublicCourseModelProvider;

  /**
   * Supplied by the module instance given to the Builder, and cached after its first use.
   */
  private Provider<PublicCourseContract.View> providePublicCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Used twice, by the presenter factory and by the fragment injector. Both call through to the
   * AppComponent, so any sharing of the image loader depends on the AppComponent.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * One presenter per component instance, reused on every inject().
   */
  private Provider<PublicCoursePresenter> publicCoursePresenterProvider;

  /**
   * Sets two members on the fragment: the presenter and the image loader.
   */
  private MembersInjector<PublicCourseFragment> publicCourseFragmentMembersInjector;

  private DaggerPublicCourseComponent(Builder builder) {
    // Active only under enabled assertions. The constructor is only reached from build().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; the module and the AppComponent must both be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent providers are created first because the model factory captures them
    // when it is built.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Lazy through DoubleCheck: the model is made on the first get() and returned unchanged
    // afterwards.
    this.publicCourseModelProvider =
        DoubleCheck.provider(PublicCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module adapts the concrete model to the contract Model. Caching it means the presenter
    // always works with one model object.
    this.providePublicCourseModelProvider =
        DoubleCheck.provider(PublicCourseModule_ProvidePublicCourseModelFactory.create(
            builder.publicCourseModule,
            publicCourseModelProvider));

    // The factory takes only the module, so the view depends on nothing else in this graph.
    this.providePublicCourseViewProvider =
        DoubleCheck.provider(PublicCourseModule_ProvidePublicCourseViewFactory.create(
            builder.publicCourseModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The presenter uses the contract model and view plus four app services. Application reuses
    // the provider assigned before the model.
    this.publicCoursePresenterProvider =
        DoubleCheck.provider(PublicCoursePresenter_Factory.create(
            providePublicCourseModelProvider,
            providePublicCourseViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // The image-loader Provider is passed here as well as to the presenter, so the fragment gets
    // it directly rather than through the presenter.
    this.publicCourseFragmentMembersInjector =
        PublicCourseFragment_MembersInjector.create(
            publicCoursePresenterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(PublicCourseFragment fragment) {
    // The first call builds the presenter chain and fetches the image loader for the fragment.
    publicCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PublicCourseModule publicCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    public PublicCourseComponent build() {
      // The module is checked before the AppComponent, so a Builder missing both reports the
      // module first.
      if (publicCourseModule == null) {
        throw new IllegalStateException(PublicCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicCourseComponent(this);
    }

    public Builder publicCourseModule(PublicCourseModule publicCourseModule) {
      // Null is refused right away with NullPointerException, so build() only has to catch unset
      // fields.
      this.publicCourseModule = Preconditions.checkNotNull(publicCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter reading one AppComponent method per get(). The Gson, Application, error-handler,
   * app-manager and image-loader adapters below follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent stops here with this message instead of reaching the model or
      // presenter.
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
