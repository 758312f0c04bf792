/*
 * Wires the dependencies of the business college fragment. Framework services are read from the
 * AppComponent through small adapter providers, the model and presenter are built at most once per
 * component, and an ActivityFlowAdapter is made for the fragment. A caller runs builder(),
 * supplies both the View and the AppComponent, calls build, then calls inject. build throws if
 * either input is missing. initialize creates every provider from the constructor, but no object
 * is built until inject asks the members injector for the presenter and adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.BusinessCollegeModel;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.BusinessCollegeModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.BusinessCollegePresenter;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.BusinessCollegePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.BusinessCollegeFragment;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.BusinessCollegeFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ActivityFlowAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ActivityFlowAdapter_Factory;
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
 * Each field holds a Provider assembled once in initialize. Scoped providers wrap their factory in
 * DoubleCheck, so every get on this component returns the same object.
 */
public final class DaggerBusinessCollegeComponent implements BusinessCollegeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped: the model is created on the first get and reused by the presenter for this component's
   * lifetime.
   */
  private Provider<BusinessCollegeModel> businessCollegeModelProvider;

  /**
   * Always returns the exact view instance passed to the Builder.
   */
  private Provider<BusinessCollegeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BusinessCollegePresenter> businessCollegePresenterProvider;

  /**
   * Unscoped, so each get yields a new adapter.
   */
  private Provider<ActivityFlowAdapter> activityFlowAdapterProvider;

  private MembersInjector<BusinessCollegeFragment> businessCollegeFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs;
   * initialize can therefore read them without null checks.
   */
  private DaggerBusinessCollegeComponent(Builder builder) {
    // Java assertions are off unless enabled, so this check usually does not run.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the Builder typed as the component's Builder interface, because the Builder class
   * itself is private.
   */
  public static BusinessCollegeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must exist before a factory that takes it is created. For example, the model
   * provider is built from the three AppComponent providers above it and is then passed into the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters call the AppComponent again on each get instead of keeping its result.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the model a lazily created singleton within this component.
    this.businessCollegeModelProvider =
        DoubleCheck.provider(BusinessCollegeModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // InstanceFactory hands back the stored view on every get.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The raw cast passes the BusinessCollegeModel provider without generic type checking, which
    // is why initialize carries the unchecked suppression.
    this.businessCollegePresenterProvider =
        DoubleCheck.provider(BusinessCollegePresenter_Factory.create(
            (Provider) businessCollegeModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Built on the shared ImageLoader provider with no DoubleCheck, so a new adapter is made per
    // request.
    this.activityFlowAdapterProvider = ActivityFlowAdapter_Factory.create(imageLoaderProvider);

    // When injectMembers runs, this sets the fragment's injected presenter and adapter members
    // from the two providers.
    this.businessCollegeFragmentMembersInjector =
        BusinessCollegeFragment_MembersInjector.create(
            businessCollegePresenterProvider,
            activityFlowAdapterProvider);
  }

  @Override
  public void inject(BusinessCollegeFragment view) {
    // Each call injects the given fragment. Because of the scoped providers, a second fragment
    // injected by the same component receives the same presenter and model.
    businessCollegeFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Collects the two required inputs; the setters return this, so calls can be chained before
   * build.
   */
  private static final class Builder implements BusinessCollegeComponent.Builder {
    private BusinessCollegeContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public BusinessCollegeComponent build() {
      // A missing view is rejected here because the view provider, and through it the presenter,
      // depends on it.
      if (view == null) {
        throw new IllegalStateException(BusinessCollegeContract.View.class.getCanonicalName() + " must be set");
      }
      // Every AppComponent adapter needs this, so building without it fails at once instead of at
      // the first get.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessCollegeComponent(this);
    }

    @Override
    public Builder view(BusinessCollegeContract.View view) {
      // checkNotNull throws a NullPointerException at once, so a null view fails in this setter
      // rather than later in build.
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
   * Delegates to the AppComponent on each get and rejects a null result with a
   * NullPointerException that carries the message below.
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
   * Same delegation and null check, for Gson.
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
   * Same pattern, for the Application.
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
   * Same pattern, for the RxErrorHandler the presenter receives.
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
   * Same pattern, for the ImageLoader shared by the presenter and the adapter.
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

  /**
   * Same pattern, for the AppManager.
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
