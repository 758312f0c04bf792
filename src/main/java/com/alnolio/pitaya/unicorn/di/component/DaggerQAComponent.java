/*
 * Wires the objects injected into QAFragment and QATabFragment from a single provider graph. The
 * builder takes the QA view and AppComponent, and initialize connects bridge providers for
 * AppComponent's services to the model, presenter and adapter factories. Both inject methods draw
 * from the same memoized presenter provider, so fragments injected through one component instance
 * share one presenter and one model. The image loader reaches only the list adapter here, not the
 * presenter. Both builder inputs must be set before build(), and inject is called afterwards.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.QAModel;
import com.alnolio.pitaya.unicorn.mvp.model.QAModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryListAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QAFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QATabFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.QATabFragment_MembersInjector;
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

public final class DaggerQAComponent implements QAComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the model is built once per component and reused by the presenter.
   */
  private Provider<QAModel> qAModelProvider;

  private Provider<QAContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized and shared by both members injectors, so a QAFragment and a QATabFragment injected
   * through this component receive the same presenter.
   */
  private Provider<QAPresenter> qAPresenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Not memoized here, so this component does not cache the list adapter between injections.
   */
  private Provider<QAListAdapter> qAListAdapterProvider;

  private Provider<QALibraryListAdapter> qALibraryListAdapterProvider;

  private MembersInjector<QAFragment> qAFragmentMembersInjector;

  private MembersInjector<QATabFragment> qATabFragmentMembersInjector;

  /**
   * Only reachable from Builder.build(), which has already checked both inputs; the assert applies
   * only when JVM assertions are enabled.
   */
  private DaggerQAComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Hands back the private Builder through the component's Builder interface.
   */
  public static QAComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields at the moment create runs, so every provider must be
   * assigned before it is passed on. The image loader bridge is created after the presenter
   * because only the list adapter uses it, and the presenter factory takes no image loader.
   * AppComponent methods are not called here; they run lazily inside the bridges' get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model needs the repository manager, Gson and Application, each taken from AppComponent
    // on demand.
    this.qAModelProvider =
        DoubleCheck.provider(QAModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wraps the view supplied to the builder, so every request returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The raw Provider cast drops the concrete QAModel type so it fits the presenter factory's
    // parameter; the unchecked suppression on this method covers it.
    this.qAPresenterProvider =
        DoubleCheck.provider(QAPresenter_Factory.create(
            (Provider) qAModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.qAListAdapterProvider = QAListAdapter_Factory.create(imageLoaderProvider);

    // The library list adapter factory takes no dependencies.
    this.qALibraryListAdapterProvider = QALibraryListAdapter_Factory.create();

    // QAFragment gets the presenter and both adapters.
    this.qAFragmentMembersInjector =
        QAFragment_MembersInjector.create(
            qAPresenterProvider,
            qAListAdapterProvider,
            qALibraryListAdapterProvider);

    // QATabFragment gets only the presenter and the list adapter, and no library adapter.
    this.qATabFragmentMembersInjector =
        QATabFragment_MembersInjector.create(qAPresenterProvider, qAListAdapterProvider);
  }

  /**
   * Fills the fragment's injected fields; the first inject on either fragment type triggers
   * construction of the presenter and model.
   */
  @Override
  public void inject(QAFragment fragment) {
    qAFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QATabFragment fragment) {
    qATabFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Outside code reaches this class only through builder().
   */
  private static final class Builder implements QAComponent.Builder {
    private QAContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public QAComponent build() {
      if (view == null) {
        throw new IllegalStateException(QAContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; a second call overwrites the first
     * value.
     */
    @Override
    public Builder view(QAContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The same null rule applies; the component is only stored here and is queried later by the
     * bridges.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, calling the component on every get()
   * without caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result throws a NullPointerException with this message instead of reaching a factory.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge pattern for gson().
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
   * Same bridge pattern for application(), which feeds both the model and the presenter.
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
   * Same bridge pattern for rxErrorHandler().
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
   * Same bridge pattern for appManager().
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
   * Same bridge pattern for imageLoader(), whose only consumer is the list adapter factory.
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
