/*
 * Builds the object graph for LiveMsgFragment without a module: the contract View is bound
 * directly on the builder, and AppComponent supplies the remaining app-level services. The builder
 * is private and returned as the LiveMsgComponent.Builder interface, so callers can only set the
 * view and the AppComponent and then call build(). initialize() creates a cached model and wraps
 * the given view instance. It then feeds the presenter six providers: model, view, RxErrorHandler,
 * AppManager, ImageLoader and Application. inject() gives the fragment that presenter and a
 * message adapter.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.LiveMsgModel;
import com.alnolio.pitaya.mvp.model.LiveMsgModel_Factory;
import com.alnolio.pitaya.mvp.presenter.LiveMsgPresenter;
import com.alnolio.pitaya.mvp.presenter.LiveMsgPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.LiveMsgFragment;
import com.alnolio.pitaya.mvp.ui.fragment.LiveMsgFragment_MembersInjector;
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

public final class DaggerLiveMsgComponent implements LiveMsgComponent {
  /**
   * Written once in initialize(); the model and presenter providers cache their objects, the view
   * provider always returns the builder's instance, and the AppComponent providers re-query on
   * each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LiveMsgModel> liveMsgModelProvider;

  private Provider<LiveMsgContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveMsgPresenter> liveMsgPresenterProvider;

  private Provider<LiveMessageAdapter> liveMessageAdapterProvider;

  private MembersInjector<LiveMsgFragment> liveMsgFragmentMembersInjector;

  private DaggerLiveMsgComponent(Builder builder) {
    // Effective only with assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns the interface type, so the concrete builder and its fields stay hidden from callers.
   */
  public static LiveMsgComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the model factory so the factory receives this provider rather than null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The model depends only on the repository manager; DoubleCheck keeps one model per component.
    this.liveMsgModelProvider =
        DoubleCheck.provider(LiveMsgModel_Factory.create(repositoryManagerProvider));

    // The view is a fixed object handed to the builder, so every get() returns that same instance;
    // build() has already ensured it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // AppManager and ImageLoader are read from AppComponent on demand, just like the other
    // app-level services.
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The raw Provider cast drops the type argument so the concrete model provider can be passed
    // without a generic check; that unchecked conversion is what the annotation on initialize()
    // silences. The other five arguments are positional and their order must follow the factory's
    // parameters.
    this.liveMsgPresenterProvider =
        DoubleCheck.provider(LiveMsgPresenter_Factory.create(
            (Provider) liveMsgModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // Not wrapped in DoubleCheck, so this component caches no adapter instance; each get() goes
    // straight to the factory.
    this.liveMessageAdapterProvider = LiveMessageAdapter_Factory.create();

    // Only the presenter and the adapter reach the fragment; the other providers exist to build
    // the presenter.
    this.liveMsgFragmentMembersInjector =
        LiveMsgFragment_MembersInjector.create(
            liveMsgPresenterProvider,
            liveMessageAdapterProvider);
  }

  @Override
  public void inject(LiveMsgFragment fragment) {
    // The first call resolves the lazy providers, so the model and presenter are created here,
    // while the view already exists.
    liveMsgFragmentMembersInjector.injectMembers(fragment);
  }

  private static final class Builder implements LiveMsgComponent.Builder {
    private LiveMsgContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public LiveMsgComponent build() {
      // The view is checked before AppComponent; a missing value throws IllegalStateException
      // naming its type.
      if (view == null) {
        throw new IllegalStateException(LiveMsgContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveMsgComponent(this);
    }

    @Override
    public Builder view(LiveMsgContract.View view) {
      // A null view throws NullPointerException immediately, and a later call replaces the stored
      // view, because the builder holds only one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same rule: null is rejected at the setter and the last AppComponent set is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries AppComponent on every get() with no caching; null becomes a NullPointerException with
   * the message below.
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
   * Reads rxErrorHandler() from AppComponent on each get() and rejects null.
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
   * Reads appManager() from AppComponent on each get() and rejects null; consumed only by the
   * presenter factory.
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
   * Reads imageLoader() from AppComponent on each get() and rejects null.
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
   * Reads application() from AppComponent on each get() and rejects null; it is the last of the
   * presenter's six inputs.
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
}
