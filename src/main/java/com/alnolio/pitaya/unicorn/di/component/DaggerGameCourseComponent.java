/*
 * Wires the game-course screen: the Builder takes the screen's view and an AppComponent, build
 * checks both, and initialize chains AppComponent adapters into a scoped GameCourseModel and a
 * scoped GameCoursePresenter that receives the view directly. inject then hands the presenter and
 * a GameCourseAdapter to GameCourseActivity's fields. No module appears here: the view is bound as
 * the supplied instance. The builder class is private and reached only through the
 * GameCourseComponent.Builder returned by builder(). Six nested adapters forward provider calls to
 * AppComponent and reject null results.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.GameCourseModel;
import com.alnolio.pitaya.unicorn.mvp.model.GameCourseModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.GameCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.GameCoursePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.GameCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.GameCourseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GameCourseAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GameCourseAdapter_Factory;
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

/**
 * Every provider field is assigned once, inside initialize, during construction.
 */
public final class DaggerGameCourseComponent implements GameCourseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GameCourseModel> gameCourseModelProvider;

  /**
   * Holds the view passed to the Builder rather than a module-made one.
   */
  private Provider<GameCourseContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<GameCoursePresenter> gameCoursePresenterProvider;

  private Provider<GameCourseAdapter> gameCourseAdapterProvider;

  private MembersInjector<GameCourseActivity> gameCourseActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs have been checked.
   */
  private DaggerGameCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers work through the methods this private class overrides.
   */
  public static GameCourseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads provider fields as they stand, so every provider is
   * assigned before the first factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Scoped: one GameCourseModel per component, created on the first get and reused after that.
    this.gameCourseModelProvider =
        DoubleCheck.provider(GameCourseModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Every get returns the same supplied view; build has already ensured it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The raw Provider cast lets the concrete model provider be passed regardless of the element
    // type the factory declares; the unchecked warning it raises is the one suppressed on
    // initialize.
    this.gameCoursePresenterProvider =
        DoubleCheck.provider(GameCoursePresenter_Factory.create(
            (Provider) gameCourseModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Unscoped, so the component holds no adapter instance between gets.
    this.gameCourseAdapterProvider = GameCourseAdapter_Factory.create();

    // Assigned after both providers it reads; argument order follows the create signature.
    this.gameCourseActivityMembersInjector =
        GameCourseActivity_MembersInjector.create(
            gameCoursePresenterProvider,
            gameCourseAdapterProvider);
  }

  /**
   * Injecting again through this component reuses the scoped presenter but requests the adapter
   * anew.
   */
  @Override
  public void inject(GameCourseActivity activity) {
    gameCourseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return this concrete Builder while still satisfying the interface, so chained calls
   * stay on one object.
   */
  private static final class Builder implements GameCourseComponent.Builder {
    private GameCourseContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public GameCourseComponent build() {
      // With neither input set, this check fires first, so the message names
      // GameCourseContract.View.
      if (view == null) {
        throw new IllegalStateException(GameCourseContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameCourseComponent(this);
    }

    @Override
    public Builder view(GameCourseContract.View view) {
      // A null view fails here with a NullPointerException rather than at build.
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
   * Forwarding adapter: keeps the AppComponent reference and calls repositoryManager() on every
   * get, with no caching of its own.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into a NullPointerException carrying this message.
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
   * Application feeds both the model factory and the presenter factory.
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

  /**
   * AppManager adapter, used only by the presenter.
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
