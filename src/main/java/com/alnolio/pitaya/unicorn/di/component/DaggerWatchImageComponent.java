/*
 * Assembles the objects for the image-watching screen: a WatchImagePresenter with its model and
 * view, plus the repository manager, error handler, app manager, image loader and Application
 * taken from a parent AppComponent. Callers get a Builder from builder(), set both the
 * WatchImageModule and the AppComponent, call build(), then pass the activity to inject().
 * initialize only links providers together in dependency order and creates nothing. Objects are
 * first made when inject asks for a presenter. The model, view and presenter are cached for each
 * component instance, while the parent-backed providers forward every request to the AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.WatchImageModule;
import com.alnolio.pitaya.unicorn.di.module.WatchImageModule_ProvideWatchImageModelFactory;
import com.alnolio.pitaya.unicorn.di.module.WatchImageModule_ProvideWatchImageViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.WatchImageModel;
import com.alnolio.pitaya.unicorn.mvp.model.WatchImageModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.WatchImagePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.WatchImagePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WatchImageActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WatchImageActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWatchImageComponent implements WatchImageComponent {
  /**
   * The parent-backed providers keep no value of their own; each get() calls the AppComponent
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WatchImageModel> watchImageModelProvider;

  private Provider<WatchImageContract.Model> provideWatchImageModelProvider;

  private Provider<WatchImageContract.View> provideWatchImageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached, so a second inject on the same component instance hands out the same presenter rather
   * than a new one.
   */
  private Provider<WatchImagePresenter> watchImagePresenterProvider;

  private MembersInjector<WatchImageActivity> watchImageActivityMembersInjector;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already rejected a
   * missing module or parent component.
   */
  private DaggerWatchImageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory is given the value a field holds at that moment, so a
   * provider read before it is assigned would be wired in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck makes the first get() build the model from the repository manager, and every
    // later get() returns that same model.
    this.watchImageModelProvider =
        DoubleCheck.provider(WatchImageModel_Factory.create(repositoryManagerProvider));

    // The module maps the concrete model onto the contract's Model type. The result is cached a
    // second time, so the mapping runs once.
    this.provideWatchImageModelProvider =
        DoubleCheck.provider(WatchImageModule_ProvideWatchImageModelFactory.create(
            builder.watchImageModule,
            watchImageModelProvider));

    // The view binding depends only on the module instance given to the builder and takes no other
    // graph input.
    this.provideWatchImageViewProvider =
        DoubleCheck.provider(WatchImageModule_ProvideWatchImageViewFactory.create(
            builder.watchImageModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The six providers must follow the factory's parameter order: model, view, error handler, app
    // manager, image loader, Application.
    this.watchImagePresenterProvider =
        DoubleCheck.provider(WatchImagePresenter_Factory.create(
            provideWatchImageModelProvider,
            provideWatchImageViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.watchImageActivityMembersInjector =
        WatchImageActivity_MembersInjector.create(watchImagePresenterProvider);
  }

  @Override
  public void inject(WatchImageActivity activity) {
    // Any presenter, model and view not yet made for this component are created here.
    watchImageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WatchImageModule watchImageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the parent. With neither set, the message names the module,
     * e.g. "com.alnolio.pitaya.unicorn.di.module.WatchImageModule must be set".
     */
    public WatchImageComponent build() {
      if (watchImageModule == null) {
        throw new IllegalStateException(WatchImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWatchImageComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException rather than deferring the failure to
     * build().
     */
    public Builder watchImageModule(WatchImageModule watchImageModule) {
      this.watchImageModule = Preconditions.checkNotNull(watchImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent method as a Provider. The four adapter classes below follow the same
   * pattern for other parent methods.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the parent breaks the graph's non-null rule, so it fails here with this
      // message instead of reaching the model.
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
