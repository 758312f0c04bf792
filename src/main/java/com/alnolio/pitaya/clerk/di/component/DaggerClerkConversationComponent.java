/*
 * Builds the dependency graph for ClerkConversationFragment. It takes a ClerkConversationModule
 * and an AppComponent from its Builder and creates all providers once in initialize(). The
 * AppComponent feeds the repository manager, Gson, Application, error handler, image loader and
 * app manager through nested Provider adapters. The model, the contract model, the view and the
 * presenter are memoized per component. inject() writes the presenter and a ConversationAdapter
 * into the fragment, which works only after build() has succeeded with both inputs set.
 */
package com.alnolio.pitaya.clerk.di.component;

import android.app.Application;

import com.alnolio.pitaya.clerk.di.module.ClerkConversationModule;
import com.alnolio.pitaya.clerk.di.module.ClerkConversationModule_ProvideClerkConversationModelFactory;
import com.alnolio.pitaya.clerk.di.module.ClerkConversationModule_ProvideClerkConversationViewFactory;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkConversationModel;
import com.alnolio.pitaya.clerk.mvp.model.ClerkConversationModel_Factory;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkConversationPresenter;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkConversationPresenter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ConversationAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ConversationAdapter_Factory;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkConversationFragment;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkConversationFragment_MembersInjector;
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

public final class DaggerClerkConversationComponent implements ClerkConversationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model, built from the repository manager, Gson and Application providers. The
   * contract-typed provider below reads through it.
   */
  private Provider<ClerkConversationModel> clerkConversationModelProvider;

  private Provider<ClerkConversationContract.Model> provideClerkConversationModelProvider;

  /**
   * Comes from the module with no other dependency. It is cached, so the presenter gets the view
   * that the first get() produced.
   */
  private Provider<ClerkConversationContract.View> provideClerkConversationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClerkConversationPresenter> clerkConversationPresenterProvider;

  /**
   * Unlike the presenter, this provider has no DoubleCheck wrapper, so this component does not
   * cache the adapter.
   */
  private Provider<ConversationAdapter> conversationAdapterProvider;

  private MembersInjector<ClerkConversationFragment> clerkConversationFragmentMembersInjector;

  /**
   * Only build() calls this, with a builder whose two inputs are already checked. The assert is
   * active only when assertions are enabled.
   */
  private DaggerClerkConversationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: AppComponent adapters first, then the model pair and
   * view, then the remaining services, the presenter, and finally the injector. Moving a line
   * above one it depends on would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() constructs the model and later calls reuse it. This ties one
    // ClerkConversationModel to the lifetime of this component instance.
    this.clerkConversationModelProvider =
        DoubleCheck.provider(ClerkConversationModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Passes the builder's module together with the cached model provider, so the contract Model
    // the presenter sees is derived from the cached model.
    this.provideClerkConversationModelProvider =
        DoubleCheck.provider(ClerkConversationModule_ProvideClerkConversationModelFactory.create(
            builder.clerkConversationModule,
            clerkConversationModelProvider));

    this.provideClerkConversationViewProvider =
        DoubleCheck.provider(ClerkConversationModule_ProvideClerkConversationViewFactory.create(
            builder.clerkConversationModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter needs six providers. Two come from the module chain (model, view) and four
    // straight from the AppComponent (error handler, Application, image loader, app manager).
    this.clerkConversationPresenterProvider =
        DoubleCheck.provider(ClerkConversationPresenter_Factory.create(
            provideClerkConversationModelProvider,
            provideClerkConversationViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.conversationAdapterProvider = ConversationAdapter_Factory.create();

    // The injector holds the presenter and adapter providers and asks each of them on every
    // injectMembers call.
    this.clerkConversationFragmentMembersInjector =
        ClerkConversationFragment_MembersInjector.create(
            clerkConversationPresenterProvider,
            conversationAdapterProvider);
  }

  /**
   * Injecting two fragments with this one component gives both the same presenter, since that
   * provider is cached.
   */
  @Override
  public void inject(ClerkConversationFragment fragment) {
    clerkConversationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClerkConversationModule clerkConversationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation happens here rather than in the setters, so the setters can be called in any
     * order. The module is checked first and the AppComponent second.
     */
    public ClerkConversationComponent build() {
      if (clerkConversationModule == null) {
        throw new IllegalStateException(ClerkConversationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClerkConversationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, then returns the builder so calls can be
     * chained.
     */
    public Builder clerkConversationModule(ClerkConversationModule clerkConversationModule) {
      this.clerkConversationModule = Preconditions.checkNotNull(clerkConversationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() again. No result is stored here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null from the AppComponent into a NullPointerException carrying the message
     * below, so callers get either a value or an exception.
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

  /**
   * Same adapter pattern as the others, for the AppManager accessor used by the presenter.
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
