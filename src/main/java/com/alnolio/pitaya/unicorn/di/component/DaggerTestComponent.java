/*
 * Builds the object graph for TestFragment, which receives two presenters: one for the test
 * contract and one for the study-home contract. A Builder gathers a TestModule, a StudyHomeModule
 * and an AppComponent, and build() refuses to continue unless all three are set. initialize()
 * creates two parallel chains, each going from model to module-provided contract model and view to
 * presenter. Both chains draw on the same providers backed by the AppComponent. Every model,
 * binding and presenter is cached through DoubleCheck, so one component instance yields at most
 * one of each.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule_ProvideStudyHomeModelFactory;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule_ProvideStudyHomeViewFactory;
import com.alnolio.pitaya.unicorn.di.module.TestModule;
import com.alnolio.pitaya.unicorn.di.module.TestModule_ProvideTestModelFactory;
import com.alnolio.pitaya.unicorn.di.module.TestModule_ProvideTestViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyHomeModel;
import com.alnolio.pitaya.unicorn.mvp.model.StudyHomeModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.model.TestModel;
import com.alnolio.pitaya.unicorn.mvp.model.TestModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.TestPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.TestPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.TestFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.TestFragment_MembersInjector;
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

public final class DaggerTestComponent implements TestComponent {
  /**
   * Shared by both model factories, so TestModel and StudyHomeModel read the repository manager
   * from the same AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete test model, cached; the presenter reaches it only through provideTestModelProvider.
   */
  private Provider<TestModel> testModelProvider;

  private Provider<TestContract.Model> provideTestModelProvider;

  private Provider<TestContract.View> provideTestViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<TestPresenter> testPresenterProvider;

  /**
   * The study-home chain mirrors the test chain but keeps its own cached instances; the two
   * presenters share only the AppComponent-backed providers.
   */
  private Provider<StudyHomeModel> studyHomeModelProvider;

  private Provider<StudyHomeContract.Model> provideStudyHomeModelProvider;

  private Provider<StudyHomeContract.View> provideStudyHomeViewProvider;

  private Provider<StudyHomePresenter> studyHomePresenterProvider;

  /**
   * Built from both presenter providers, so a single injection fills both of the fragment's
   * presenters.
   */
  private MembersInjector<TestFragment> testFragmentMembersInjector;

  /**
   * Reached only via Builder.build(), which has already checked all three inputs; the assert is
   * active only with JVM assertions enabled.
   */
  private DaggerTestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() captures the current field values. The study-home
   * presenter reuses the error handler, app manager and image loader providers assigned for the
   * test chain, so those assignments must stay above it. Moving any assignment below its first use
   * would hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Cached: the first TestModel built is returned for every later request on this component.
    this.testModelProvider =
        DoubleCheck.provider(TestModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // TestModule adapts the concrete model to TestContract.Model; it is cached on top of the
    // cached model, so the module method runs at most once.
    this.provideTestModelProvider =
        DoubleCheck.provider(TestModule_ProvideTestModelFactory.create(
            builder.testModule,
            testModelProvider));

    // Only the module instance is needed to supply the test view.
    this.provideTestViewProvider =
        DoubleCheck.provider(TestModule_ProvideTestViewFactory.create(builder.testModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    // The six arguments are passed positionally, so their order has to match the factory's
    // create() signature.
    this.testPresenterProvider =
        DoubleCheck.provider(TestPresenter_Factory.create(
            provideTestModelProvider,
            provideTestViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Same three app-wide inputs as the test model, taken from the very same provider fields.
    this.studyHomeModelProvider =
        DoubleCheck.provider(StudyHomeModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Uses the StudyHomeModule from the builder, independent of TestModule.
    this.provideStudyHomeModelProvider =
        DoubleCheck.provider(StudyHomeModule_ProvideStudyHomeModelFactory.create(
            builder.studyHomeModule,
            studyHomeModelProvider));

    // Cached like the other bindings, so the study-home view is resolved once per component.
    this.provideStudyHomeViewProvider =
        DoubleCheck.provider(StudyHomeModule_ProvideStudyHomeViewFactory.create(
            builder.studyHomeModule));

    // Shares the error handler, app manager, image loader and Application providers with the test
    // presenter; only its model and view come from its own chain.
    this.studyHomePresenterProvider =
        DoubleCheck.provider(StudyHomePresenter_Factory.create(
            provideStudyHomeModelProvider,
            provideStudyHomeViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Argument order decides which presenter fills which fragment member, so swapping them would
    // mix up the two presenters.
    this.testFragmentMembersInjector =
        TestFragment_MembersInjector.create(testPresenterProvider, studyHomePresenterProvider);
  }

  /**
   * Both presenters are cached, so injecting a second fragment with the same component gives it
   * the same two instances.
   */
  @Override
  public void inject(TestFragment fragment) {
    testFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * All three inputs are mandatory; setters throw NullPointerException on null, and build() throws
   * IllegalStateException for any left unset.
   */
  public static final class Builder {
    private TestModule testModule;

    private StudyHomeModule studyHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks TestModule, then StudyHomeModule, then AppComponent; only the first missing one is
     * reported.
     */
    public TestComponent build() {
      if (testModule == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (studyHomeModule == null) {
        throw new IllegalStateException(StudyHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    /**
     * Returns this for chaining; a repeated call overwrites the earlier module.
     */
    public Builder testModule(TestModule testModule) {
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder studyHomeModule(StudyHomeModule studyHomeModule) {
      this.studyHomeModule = Preconditions.checkNotNull(studyHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor to Provider with no caching, so each get() asks the
   * AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null result into a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes to both model factories.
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
   * Supplies Application to both models and both presenters.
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
   * Delegating provider for the error handler used by both presenters.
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
   * Same delegation; each get() re-reads the AppComponent's app manager.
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
   * Image loader provider shared by both presenter factories.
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
