/*
 * Builds the dependency graph for ClerkContactFragment. A Builder collects a ClerkContactModule
 * and an AppComponent, and build() refuses to go on if either is missing. The private constructor
 * then runs initialize() once, which creates every provider in dependency order. App-wide services
 * come from the AppComponent through the small Provider adapters at the end of the class, while
 * the model, view and presenter are cached per component through DoubleCheck. The required call
 * order is builder(), both setters, build(), then inject() for each fragment.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkContactModule;
import com.alnolio.pitaya.clerk.di.module.ClerkContactModule_ProvideClerkContactModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkContactModule_ProvideClerkContactViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkContactModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkContactModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkContactPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkContactPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.SectionAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.SectionAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkContactFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkContactFragment_MembersInjector;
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

public final class DaggerClerkContactComponent implements ClerkContactComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete ClerkContactModel. The contract-typed model provider below is built on top
   * of this one, not on the raw factory.
   */
  private Provider<ClerkContactModel> clerkContactModelProvider;

  private Provider<ClerkContactContract.Model> provideClerkContactModelProvider;

  private Provider<ClerkContactContract.View> provideClerkContactViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so every fragment injected by this component receives the same
   * presenter object.
   */
  private Provider<ClerkContactPresenter> clerkContactPresenterProvider;

  private Provider<SectionAdapter> sectionAdapterProvider;

  /**
   * Assigned once in initialize() and reused by every inject() call to write the presenter and
   * adapter into the fragment's fields.
   */
  private MembersInjector<ClerkContactFragment> clerkContactFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), which passes itself, so the assert holds. It is checked
   * only when the JVM runs with assertions enabled.
   */
  private DaggerClerkContactComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields it is given at creation time, so
   * a field read before it is assigned would pass null along. For example, the presenter factory
   * reads six provider fields, and all of them are assigned earlier in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters keep only the AppComponent reference and ask it again on every get(), so
    // nothing is cached at this level.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With DoubleCheck.provider, the first get() builds the model and every later get() returns
    // that same object. Its locking keeps two threads from creating two models.
    this.clerkContactModelProvider =
        DoubleCheck.provider(ClerkContactModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.provideClerkContactModelProvider =
        DoubleCheck.provider(ClerkContactModule_ProvideClerkContactModelFactory.create(
            builder.clerkContactModule,
            clerkContactModelProvider));

    // The view depends on the module alone and is cached the same way, so repeated lookups share
    // one view reference.
    this.provideClerkContactViewProvider =
        DoubleCheck.provider(ClerkContactModule_ProvideClerkContactViewFactory.create(
            builder.clerkContactModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.clerkContactPresenterProvider =
        DoubleCheck.provider(ClerkContactPresenter_Factory.create(
            provideClerkContactModelProvider,
            provideClerkContactViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Not wrapped in DoubleCheck, so this component does not cache the adapter.
    this.sectionAdapterProvider = SectionAdapter_Factory.create();

    this.clerkContactFragmentMembersInjector =
        ClerkContactFragment_MembersInjector.create(
            clerkContactPresenterProvider,
            sectionAdapterProvider);
  }

  @Override
  public void inject(ClerkContactFragment fragment) {
    clerkContactFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkContactModule clerkContactModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names
     * ClerkContactModule.
     */
    public ClerkContactComponent build() {
      if (clerkContactModule == null) {
        throw new IllegalStateException(ClerkContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkContactComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument. Because of that,
     * a missing module surfaces only as the IllegalStateException in build().
     */
    public Builder clerkContactModule(ClerkContactModule clerkContactModule) {
      this.clerkContactModule = Preconditions.checkNotNull(clerkContactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface that the factories take. The five
   * adapters below follow the same pattern for their own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from repositoryManager() becomes a NullPointerException with this message instead of
     * reaching the model.
     */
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
