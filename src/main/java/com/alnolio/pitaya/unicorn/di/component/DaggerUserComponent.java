/*
 * Builds the object graph for StudyFragment. The Builder collects a UserModule and an
 * AppComponent, and build() refuses to continue unless both are set. initialize() then chains
 * providers so the AppComponent's shared services feed UserModel, the module's Model and View
 * bindings, and UserPresenter. The presenter, model and both bindings are cached per component
 * through DoubleCheck, while the adapter and AppComponent providers are not cached here. inject()
 * hands the fragment to a members injector that pulls the presenter, six adapters and the image
 * loader from those providers, so callers must use builder(), both setters, build() and then
 * inject().
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.UserModule;
import com.alnolio.pitaya.unicorn.di.module.UserModule_ProvideUserModelFactory;
import com.alnolio.pitaya.unicorn.di.module.UserModule_ProvideUserViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserModel;
import com.alnolio.pitaya.unicorn.mvp.model.UserModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogMineCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogMineCompanyAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogWaitCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogWaitCompanyAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeBusinessAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeBusinessAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeWaitStudyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeWaitStudyAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.StudyFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.StudyFragment_MembersInjector;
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
 * Each instance owns its own cached providers, so two components built from separate builders give
 * two separate UserPresenter and UserModel objects, while repeated injections through one
 * component share them.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds UserModel from the repository manager,
   * application and Gson providers, and every later get() returns that same object.
   */
  private Provider<UserModel> userModelProvider;

  /**
   * The Model binding the presenter receives; the module method is given the cached UserModel, and
   * the result is itself cached, so it resolves to one object per component.
   */
  private Provider<UserContract.Model> provideUserModelProvider;

  /**
   * View binding produced from the module alone and cached, so every consumer in this component
   * sees the same view.
   */
  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by the presenter, two adapters and the fragment injector; it is not cached here, so
   * each get() calls appComponent.imageLoader() again.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<UserPresenter> userPresenterProvider;

  /**
   * This and the other adapter providers are not wrapped in DoubleCheck, so this component keeps
   * no adapter instance between requests and each injection asks the factory anew.
   */
  private Provider<DialogMineCompanyAdapter> dialogMineCompanyAdapterProvider;

  private Provider<DialogWaitCompanyAdapter> dialogWaitCompanyAdapterProvider;

  private Provider<HomeWaitStudyAdapter> homeWaitStudyAdapterProvider;

  private Provider<HomeTodayLiveAdapter> homeTodayLiveAdapterProvider;

  private Provider<HomeBusinessAdapter> homeBusinessAdapterProvider;

  private Provider<TaskAdapter> taskAdapterProvider;

  /**
   * Holds the eight providers it reads from when injectMembers runs; nothing is pulled from them
   * until then.
   */
  private MembersInjector<StudyFragment> studyFragmentMembersInjector;

  /**
   * Private so that only Builder.build(), after checking both inputs, can create a component; the
   * assert runs only when JVM assertions are enabled.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, because each create() call receives the provider fields
   * as they stand at that moment, so a field passed as an argument must already be assigned above.
   * No get() is called here, so the AppComponent is not asked for any service until inject() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the AppComponent's repository manager to a Provider; in this component only UserModel
    // consumes it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // Arguments follow the order UserModel_Factory.create expects: repository manager,
    // application, Gson.
    this.userModelProvider =
        DoubleCheck.provider(UserModel_Factory.create(
            repositoryManagerProvider,
            applicationProvider,
            gsonProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(UserModule_ProvideUserModelFactory.create(
            builder.userModule,
            userModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // Cached once per component, so a second inject() through the same component reuses this
    // presenter together with its model and view.
    this.userPresenterProvider =
        DoubleCheck.provider(UserPresenter_Factory.create(
            provideUserModelProvider,
            provideUserViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    this.dialogMineCompanyAdapterProvider = DialogMineCompanyAdapter_Factory.create();

    this.dialogWaitCompanyAdapterProvider = DialogWaitCompanyAdapter_Factory.create();

    this.homeWaitStudyAdapterProvider = HomeWaitStudyAdapter_Factory.create();

    // Only this adapter and the business adapter below take the image loader provider; the other
    // four adapter factories are created without arguments.
    this.homeTodayLiveAdapterProvider = HomeTodayLiveAdapter_Factory.create(imageLoaderProvider);

    this.homeBusinessAdapterProvider = HomeBusinessAdapter_Factory.create(imageLoaderProvider);

    this.taskAdapterProvider = TaskAdapter_Factory.create();

    this.studyFragmentMembersInjector =
        StudyFragment_MembersInjector.create(
            userPresenterProvider,
            dialogMineCompanyAdapterProvider,
            imageLoaderProvider,
            dialogWaitCompanyAdapterProvider,
            homeWaitStudyAdapterProvider,
            homeTodayLiveAdapterProvider,
            homeBusinessAdapterProvider,
            taskAdapterProvider);
  }

  /**
   * Fills the fragment's injected members from the providers above; the presenter is the cached
   * instance, while adapters and the image loader are requested fresh on every call.
   */
  @Override
  public void inject(StudyFragment studyFragment) {
    studyFragmentMembersInjector.injectMembers(studyFragment);
  }

  /**
   * Collects the two required inputs; neither has a default, so both setters must be called before
   * build().
   */
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names
     * UserModule. For example, builder().appComponent(app).build() throws IllegalStateException
     * naming UserModule followed by " must be set".
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() can only fail for a setter that
     * was never called; a second call replaces the earlier module.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider: each get() calls the method afresh and throws
   * NullPointerException with the given message if it returns null. The sibling classes below
   * follow the same pattern for the other services.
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
   * Read by the presenter factory only, and only when the cached presenter is first built.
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
   * Queried once per use, so the fragment injector and the two adapters may each trigger a
   * separate appComponent.imageLoader() call.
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
