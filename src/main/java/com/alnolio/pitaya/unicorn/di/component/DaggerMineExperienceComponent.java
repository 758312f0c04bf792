/*
 * Builds the objects for both the experience activity and the experience fragment from a
 * MineExperienceModule and the app-wide AppComponent. initialize wires providers in dependency
 * order. AppComponent bridges feed a cached concrete model, the module supplies the contract's
 * Model and View, and those feed a cached presenter. Both members injectors share the same
 * presenter provider and the same adapter provider. An activity and a fragment injected through
 * one component therefore receive one shared presenter, and with it one Model and View, while the
 * adapter provider is uncached.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.MineExperienceModule;
import com.alnolio.pitaya.unicorn.di.module.MineExperienceModule_ProvideMineExperienceModelFactory;
import com.alnolio.pitaya.unicorn.di.module.MineExperienceModule_ProvideMineExperienceViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;
import com.alnolio.pitaya.unicorn.mvp.model.MineExperienceModel;
import com.alnolio.pitaya.unicorn.mvp.model.MineExperienceModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.MineExperiencePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MineExperienceActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MineExperienceActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineExperienceAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MineExperienceFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MineExperienceFragment_MembersInjector;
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

/**
 * The two inject methods share state through the cached providers.
 */
public final class DaggerMineExperienceComponent implements MineExperienceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineExperienceModel> mineExperienceModelProvider;

  private Provider<MineExperienceContract.Model> provideMineExperienceModelProvider;

  private Provider<MineExperienceContract.View> provideMineExperienceViewProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MineExperiencePresenter> mineExperiencePresenterProvider;

  private Provider<MineExperienceAdapter> mineExperienceAdapterProvider;

  /**
   * Both injectors take the same two providers, so the activity and the fragment get the same
   * presenter instance from one component.
   */
  private MembersInjector<MineExperienceActivity> mineExperienceActivityMembersInjector;

  private MembersInjector<MineExperienceFragment> mineExperienceFragmentMembersInjector;

  /**
   * Only called from build, after the module and AppComponent have both been checked.
   */
  private DaggerMineExperienceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the public Builder; set the module and AppComponent on it, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created, so this assignment
   * order must be kept. A factory built before its inputs would hold null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached: the first get builds the concrete model from the repository manager, Gson and
    // application, and later gets return that object.
    this.mineExperienceModelProvider =
        DoubleCheck.provider(MineExperienceModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module factory receives the module and the cached concrete model, and DoubleCheck keeps
    // its first result as the contract-typed Model for this component.
    this.provideMineExperienceModelProvider =
        DoubleCheck.provider(MineExperienceModule_ProvideMineExperienceModelFactory.create(
            builder.mineExperienceModule,
            mineExperienceModelProvider));

    // The factory is given only the module, so the View comes entirely from the module's state; it
    // is cached like the Model.
    this.provideMineExperienceViewProvider =
        DoubleCheck.provider(MineExperienceModule_ProvideMineExperienceViewFactory.create(
            builder.mineExperienceModule));

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The presenter is built from the module-provided Model and View, so changing what the module
    // returns changes what the presenter receives. DoubleCheck makes it a single presenter for the
    // activity and the fragment alike.
    this.mineExperiencePresenterProvider =
        DoubleCheck.provider(MineExperiencePresenter_Factory.create(
            provideMineExperienceModelProvider,
            provideMineExperienceViewProvider,
            appManagerProvider,
            applicationProvider,
            rxErrorHandlerProvider,
            imageLoaderProvider));

    // Not cached: the adapter factory is asked directly on each get.
    this.mineExperienceAdapterProvider = MineExperienceAdapter_Factory.create();

    // Stores the presenter and adapter providers; values are taken from them when injectMembers
    // runs.
    this.mineExperienceActivityMembersInjector =
        MineExperienceActivity_MembersInjector.create(
            mineExperiencePresenterProvider,
            mineExperienceAdapterProvider);

    // Same providers as the activity injector. A fragment injected here gets the presenter already
    // cached for the activity, and the reverse.
    this.mineExperienceFragmentMembersInjector =
        MineExperienceFragment_MembersInjector.create(
            mineExperiencePresenterProvider,
            mineExperienceAdapterProvider);
  }

  /**
   * Fills the activity's presenter and adapter; the presenter is the one this component caches.
   */
  @Override
  public void inject(MineExperienceActivity activity) {
    mineExperienceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the fragment the same way, sharing the cached presenter with any activity injected by
   * this component.
   */
  @Override
  public void inject(MineExperienceFragment fragment) {
    mineExperienceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs; setters reject null at once, and a repeated call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private MineExperienceModule mineExperienceModule;

    private AppComponent appComponent;

    private Builder() {}

    public MineExperienceComponent build() {
      // A setter never called fails here with IllegalStateException naming the missing type.
      if (mineExperienceModule == null) {
        throw new IllegalStateException(MineExperienceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineExperienceComponent(this);
    }

    public Builder mineExperienceModule(MineExperienceModule mineExperienceModule) {
      // checkNotNull throws NullPointerException on null, so build only sees fields that were
      // never set.
      this.mineExperienceModule = Preconditions.checkNotNull(mineExperienceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to a Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each get calls AppComponent anew and turns a null result into a NullPointerException
     * carrying the message below; nothing is cached.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for gson(), used only by the model factory.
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
   * Same bridge for application(), shared by the model and presenter factories.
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
   * Same bridge for appManager(), used only by the presenter factory.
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
   * Same bridge for rxErrorHandler(), used only by the presenter factory.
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
   * Same bridge for imageLoader(); only the presenter factory receives it, so neither injector
   * hands it out directly.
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
