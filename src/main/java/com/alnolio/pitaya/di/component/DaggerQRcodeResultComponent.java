/*
 * Wires up a QRcodeResultActivity by building a graph of providers from two inputs: a
 * QRcodeResultModule and an AppComponent. The nested Builder collects both, and build() refuses to
 * continue until each is set. The constructor then runs initialize once, which links AppComponent
 * adapters into cached model, view and presenter providers. The activity receives those through
 * inject, which hands it to a members injector holding the presenter provider. Nothing beyond the
 * provider objects is created until inject first asks for the presenter.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.QRcodeResultModule;
import com.alnolio.pitaya.di.module.QRcodeResultModule_ProvideQRcodeResultModelFactory;
import com.alnolio.pitaya.di.module.QRcodeResultModule_ProvideQRcodeResultViewFactory;
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.QRcodeResultModel;
import com.alnolio.pitaya.mvp.model.QRcodeResultModel_Factory;
import com.alnolio.pitaya.mvp.presenter.QRcodeResultPresenter;
import com.alnolio.pitaya.mvp.presenter.QRcodeResultPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.QRcodeResultActivity;
import com.alnolio.pitaya.mvp.ui.activity.QRcodeResultActivity_MembersInjector;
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
 * Each component instance owns its own DoubleCheck caches, so the model, view and presenter are
 * single per instance; building a second component gives a second, independent set.
 */
public final class DaggerQRcodeResultComponent implements QRcodeResultComponent {
  /**
   * Every provider field is assigned exactly once inside initialize and never reassigned, so after
   * construction the graph is fixed and inject only reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QRcodeResultModel> qRcodeResultModelProvider;

  private Provider<QRcodeResultContract.Model> provideQRcodeResultModelProvider;

  private Provider<QRcodeResultContract.View> provideQRcodeResultViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<QRcodeResultPresenter> qRcodeResultPresenterProvider;

  private MembersInjector<QRcodeResultActivity> qRcodeResultActivityMembersInjector;

  /**
   * Only Builder.build calls this constructor, after it has checked that both the module and the
   * AppComponent are non-null, so initialize can read builder fields without null checks.
   */
  private DaggerQRcodeResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order: each create call receives the current value of
   * earlier fields, so moving a line above the field it depends on would hand a null provider to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters do not call AppComponent yet; they capture it and ask it for the object only
    // when their get() runs.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes the factory: the first get() builds the model from the repository
    // manager, Gson and Application providers, and every later get() returns that same object.
    this.qRcodeResultModelProvider =
        DoubleCheck.provider(QRcodeResultModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module's model method is fed the cached QRcodeResultModel provider, and its own result
    // is cached again, so repeated requests for the contract Model yield one value per component.
    this.provideQRcodeResultModelProvider =
        DoubleCheck.provider(QRcodeResultModule_ProvideQRcodeResultModelFactory.create(
            builder.qRcodeResultModule,
            qRcodeResultModelProvider));

    // The view provider depends only on the module instance given to the builder; it is cached so
    // the presenter sees one consistent view value.
    this.provideQRcodeResultViewProvider =
        DoubleCheck.provider(QRcodeResultModule_ProvideQRcodeResultViewFactory.create(
            builder.qRcodeResultModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter pulls six providers: the cached model and view plus four AppComponent
    // adapters. Because of DoubleCheck, injecting the same activity twice through this component
    // reuses one presenter.
    this.qRcodeResultPresenterProvider =
        DoubleCheck.provider(QRcodeResultPresenter_Factory.create(
            provideQRcodeResultModelProvider,
            provideQRcodeResultViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The injector keeps the presenter provider rather than a presenter, so no presenter exists
    // until injectMembers runs.
    this.qRcodeResultActivityMembersInjector =
        QRcodeResultActivity_MembersInjector.create(qRcodeResultPresenterProvider);
  }

  /**
   * The first call triggers the whole chain: presenter, then contract Model and View, then
   * QRcodeResultModel, then the AppComponent lookups. Later calls on this component return cached
   * objects.
   */
  @Override
  public void inject(QRcodeResultActivity activity) {
    qRcodeResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private QRcodeResultModule qRcodeResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unset inputs are reported here rather than at setter time. For example,
     * builder().appComponent(c).build() throws IllegalStateException naming QRcodeResultModule,
     * because the module check runs first.
     */
    public QRcodeResultComponent build() {
      if (qRcodeResultModule == null) {
        throw new IllegalStateException(QRcodeResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQRcodeResultComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException immediately on a null argument, so a
     * null can never reach build's own checks.
     */
    public Builder qRcodeResultModule(QRcodeResultModule qRcodeResultModule) {
      this.qRcodeResultModule = Preconditions.checkNotNull(qRcodeResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again and does no caching of its own. A null result raises
   * NullPointerException with the message below instead of passing null into a factory.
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
