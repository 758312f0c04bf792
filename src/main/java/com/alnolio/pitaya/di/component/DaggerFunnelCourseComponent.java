/*
 * Wires the objects a FunnelCourse2Fragment needs and injects them into it. A caller gets a
 * Builder from builder(), sets the view and the AppComponent, and calls build(). The constructor
 * then runs initialize, which links providers into a graph without creating any object yet. Shared
 * services come from the AppComponent through small adapter providers, and the view is wrapped as
 * a fixed instance. The model and presenter are memoized, so each component instance yields one of
 * each, and inject passes the presenter and a FunnelAdapter to the fragment's members injector.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.mvp.model.FunnelCourseModel;
import com.alnolio.pitaya.mvp.model.FunnelCourseModel_Factory;
import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter;
import com.alnolio.pitaya.mvp.presenter.FunnelCoursePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.FunnelAdapter_Factory;
import com.alnolio.pitaya.mvp.ui.fragment.FunnelCourse2Fragment;
import com.alnolio.pitaya.mvp.ui.fragment.FunnelCourse2Fragment_MembersInjector;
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

public final class DaggerFunnelCourseComponent implements FunnelCourseComponent {
  /**
   * Each field holds a provider, not an instance, and is assigned once in initialize. Later
   * providers capture earlier ones, so the assignment order there matters.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FunnelCourseModel> funnelCourseModelProvider;

  private Provider<FunnelCourseContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<FunnelCoursePresenter> funnelCoursePresenterProvider;

  private Provider<FunnelAdapter> funnelAdapterProvider;

  private MembersInjector<FunnelCourse2Fragment> funnelCourse2FragmentMembersInjector;

  private DaggerFunnelCourseComponent(Builder builder) {
    // The assert only runs when assertions are enabled. build() has already rejected any missing
    // part before this constructor can be reached.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder. The concrete class is private, so callers see only
   * the interface type.
   */
  public static FunnelCourseComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers backed by the AppComponent ask it again on every get() and cache nothing here.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck memoizes the factory: the first get() builds the model from the repository
    // manager, and later calls return that same model for this component.
    this.funnelCourseModelProvider =
        DoubleCheck.provider(FunnelCourseModel_Factory.create(repositoryManagerProvider));

    // The view passed to the builder is handed back unchanged on every get().
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model provider is passed as a raw Provider so that its concrete model type fits the
    // presenter factory's parameter; the method's unchecked suppression covers this. Because the
    // result is memoized, every fragment injected by this component shares one presenter. This
    // must run after the model, view and app-service providers it captures are assigned.
    this.funnelCoursePresenterProvider =
        DoubleCheck.provider(FunnelCoursePresenter_Factory.create(
            (Provider) funnelCourseModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));

    // This is not wrapped in DoubleCheck, so the component keeps no adapter instance of its own.
    this.funnelAdapterProvider = FunnelAdapter_Factory.create();

    // Assigned last because it captures the presenter and adapter providers set above.
    this.funnelCourse2FragmentMembersInjector =
        FunnelCourse2Fragment_MembersInjector.create(
            funnelCoursePresenterProvider,
            funnelAdapterProvider);
  }

  @Override
  public void inject(FunnelCourse2Fragment fragment) {
    // Model and presenter are created lazily, when the injector first calls get() on their
    // providers during this call.
    funnelCourse2FragmentMembersInjector.injectMembers(fragment);
  }

  private static final class Builder implements FunnelCourseComponent.Builder {
    private FunnelCourseContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public FunnelCourseComponent build() {
      // The view is checked before the app component, so when both are missing the message names
      // the view.
      if (view == null) {
        throw new IllegalStateException(FunnelCourseContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunnelCourseComponent(this);
    }

    @Override
    public Builder view(FunnelCourseContract.View view) {
      // A null argument fails here with a NullPointerException instead of surfacing later in
      // build().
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
   * Adapts one AppComponent method to a Provider. The other nested providers below follow the same
   * pattern for their own service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, this throws NullPointerException with the message
      // below, at the time get() is called rather than when the component is built.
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
