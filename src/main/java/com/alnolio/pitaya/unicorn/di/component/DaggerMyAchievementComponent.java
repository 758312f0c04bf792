/*
 * Builds the achievement screen's object graph and fills a MyAchievementFragment's injected
 * members from it. A Builder collects a MyAchievementModule and an AppComponent, build() refuses
 * to continue unless both are set, and the constructor runs initialize() once to link every
 * provider in dependency order: app-wide services read from the AppComponent, then the model, the
 * module's contract model and view, the presenter, and finally the adapter and load-more view.
 * inject() passes the presenter, adapter and load-more view to the fragment through a single
 * MembersInjector. The provider fields are written only inside initialize() and are only read
 * after that.
 */
package com.alnolio.pitaya.unicorn.di.component;

import dagger.internal.MembersInjectors;
import android.app.Application;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite_Factory;
import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule;
import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule_ProvideMyAchievementModelFactory;
import com.alnolio.pitaya.unicorn.di.module.MyAchievementModule_ProvideMyAchievementViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.MyAchievementModel;
import com.alnolio.pitaya.unicorn.mvp.model.MyAchievementModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.MyAchievementPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MyAchievementPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AchivementItemAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AchivementItemAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MyAchievementFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MyAchievementFragment_MembersInjector;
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

public final class DaggerMyAchievementComponent implements MyAchievementComponent {
  /**
   * Holds a per-get() adapter over the AppComponent, not a cached instance; the same holds for the
   * gson, application, rxErrorHandler, appManager and imageLoader fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped by DoubleCheck.provider, so the model is built on the first get() and that one
   * instance is returned for the life of this component.
   */
  private Provider<MyAchievementModel> myAchievementModelProvider;

  /**
   * Contract-typed model as returned by MyAchievementModule from the concrete model provider; also
   * cached, so every consumer in this component sees one model.
   */
  private Provider<MyAchievementContract.Model> provideMyAchievementModelProvider;

  private Provider<MyAchievementContract.View> provideMyAchievementViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached, so repeated inject() calls on one component hand out the same presenter, which also
   * means one shared model and view behind it.
   */
  private Provider<MyAchievementPresenter> myAchievementPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no instance of the adapter and asks its
   * factory on each request.
   */
  private Provider<AchivementItemAdapter> achivementItemAdapterProvider;

  private Provider<CustomLoadMoreViewWhite> customLoadMoreViewWhiteProvider;

  private MembersInjector<MyAchievementFragment> myAchievementFragmentMembersInjector;

  private DaggerMyAchievementComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; build() is the only caller and passes itself,
    // so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) call captures the provider fields' values at that moment, so every provider
   * is assigned before the lines that consume it; moving the presenter block above the model
   * blocks would pass null providers into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These AppComponent adapters only store the AppComponent, so nothing is fetched until a
    // dependent provider first calls get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model draws on the repository manager, Gson and Application; one instance per component
    // results from the DoubleCheck wrapper.
    this.myAchievementModelProvider =
        DoubleCheck.provider(MyAchievementModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module converts the concrete model into the contract type; passing
    // myAchievementModelProvider keeps this conversion on the cached model.
    this.provideMyAchievementModelProvider =
        DoubleCheck.provider(MyAchievementModule_ProvideMyAchievementModelFactory.create(
            builder.myAchievementModule,
            myAchievementModelProvider));

    // The view comes only from the module, with no other providers involved, and is cached like
    // the model.
    this.provideMyAchievementViewProvider =
        DoubleCheck.provider(MyAchievementModule_ProvideMyAchievementViewFactory.create(
            builder.myAchievementModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Argument order must match the factory's create parameters; the presenter receives the
    // contract model and view rather than the concrete model.
    this.myAchievementPresenterProvider =
        DoubleCheck.provider(MyAchievementPresenter_Factory.create(
            provideMyAchievementModelProvider,
            provideMyAchievementViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.achivementItemAdapterProvider = AchivementItemAdapter_Factory.create();

    // The no-op members injector means the load-more view gets no field injection after its
    // factory constructs it.
    this.customLoadMoreViewWhiteProvider = CustomLoadMoreViewWhite_Factory.create(MembersInjectors.<CustomLoadMoreViewWhite>noOp());

    // The injector holds providers, not instances, so values are only produced when injectMembers
    // runs.
    this.myAchievementFragmentMembersInjector =
        MyAchievementFragment_MembersInjector.create(
            myAchievementPresenterProvider,
            achivementItemAdapterProvider,
            customLoadMoreViewWhiteProvider);
  }

  @Override
  public void inject(MyAchievementFragment fragment) {
    // Fills the given fragment's injected fields; two fragments injected from one component share
    // the cached presenter and view.
    myAchievementFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyAchievementModule myAchievementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming
     * whichever is missing, so no half-wired component is ever constructed.
     */
    public MyAchievementComponent build() {
      if (myAchievementModule == null) {
        throw new IllegalStateException(MyAchievementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAchievementComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException through checkNotNull; calling a
     * setter twice keeps the last value.
     */
    public Builder myAchievementModule(MyAchievementModule myAchievementModule) {
      this.myAchievementModule = Preconditions.checkNotNull(myAchievementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider; get() calls it every time and throws
   * NullPointerException with the message shown if it returns null.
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

  /**
   * Same adapter pattern for Gson, consumed only by the model factory in this component.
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

  /**
   * Application adapter shared by the model and presenter factories.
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

  /**
   * Error handler adapter, passed only to the presenter factory.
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

  /**
   * AppManager adapter, passed only to the presenter factory.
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

  /**
   * ImageLoader adapter, passed only to the presenter factory.
   */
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
