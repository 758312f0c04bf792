/*
 * Wires the objects injected into QADetailActivity. The builder collects the detail view and
 * AppComponent, and initialize links bridge providers for AppComponent's services to a memoized
 * model, a memoized presenter and an adapter factory. inject then gives the activity the
 * presenter, a QASecondListAdapter and the image loader. Within one component instance the model
 * and presenter are created at most once. Both builder inputs are required before build(), and
 * inject can only be called on a built component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.QADetailModel;
import com.alnolio.pitaya.unicorn.mvp.model.QADetailModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.QADetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.QADetailPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QADetailActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QADetailActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QASecondListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QASecondListAdapter_Factory;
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

public final class DaggerQADetailComponent implements QADetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized; the presenter factory captures this provider, so both see the same model.
   */
  private Provider<QADetailModel> qADetailModelProvider;

  private Provider<QADetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component reuse a single presenter.
   */
  private Provider<QADetailPresenter> qADetailPresenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Left unmemoized, so this component does not cache the adapter.
   */
  private Provider<QASecondListAdapter> qASecondListAdapterProvider;

  private MembersInjector<QADetailActivity> qADetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after both inputs have been checked; the assert fires only
   * when JVM assertions are enabled.
   */
  private DaggerQADetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers get the private Builder through the component's Builder interface.
   */
  public static QADetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider fields when create runs, so each provider must be assigned before
   * the line that passes it on. For example, the image loader bridge is created before the adapter
   * factory and the members injector that use it. AppComponent itself is queried only later,
   * inside each bridge's get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model needs the repository manager, Gson and Application from AppComponent.
    this.qADetailModelProvider =
        DoubleCheck.provider(QADetailModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wraps the builder's view; every request returns that one instance.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The raw cast lets the concrete-model provider pass into the presenter factory; this method's
    // unchecked suppression covers it.
    this.qADetailPresenterProvider =
        DoubleCheck.provider(QADetailPresenter_Factory.create(
            (Provider) qADetailModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            applicationProvider));

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.qASecondListAdapterProvider = QASecondListAdapter_Factory.create(imageLoaderProvider);

    // The activity receives the presenter, the adapter, and the image loader taken from
    // AppComponent at injection time.
    this.qADetailActivityMembersInjector =
        QADetailActivity_MembersInjector.create(
            qADetailPresenterProvider,
            qASecondListAdapterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(QADetailActivity activity) {
    qADetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reachable from outside only through builder().
   */
  private static final class Builder implements QADetailComponent.Builder {
    private QADetailContract.View view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public QADetailComponent build() {
      if (view == null) {
        throw new IllegalStateException(QADetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQADetailComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException; calling again replaces the stored
     * view.
     */
    @Override
    public Builder view(QADetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same null rule as view().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager(), calling it on every get() with no caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result throws a NullPointerException carrying this message.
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
   * Same bridge pattern for application().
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
   * Same bridge pattern for imageLoader().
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
