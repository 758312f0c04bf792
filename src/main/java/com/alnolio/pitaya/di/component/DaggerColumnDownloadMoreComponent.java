/*
 * Wires the column download-more screen: a built instance turns an AppComponent and a
 * ColumnDownloadMoreModule into linked providers, and inject hands the resulting presenter and
 * adapter to a ColumnDownloadMoreActivity. Callers go through builder(), set both dependencies,
 * then call build(), which runs initialize once. Data flows from the repository manager into the
 * model, through the module's contract bindings, and with the error handler into the presenter.
 * The model, both contract bindings and the presenter are each cached per component instance,
 * while the adapter and the app-wide lookups are not cached here.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule;
import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory;
import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.ColumnDownloadMoreModel;
import com.alnolio.pitaya.mvp.model.ColumnDownloadMoreModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ColumnDownloadMorePresenter;
import com.alnolio.pitaya.mvp.presenter.ColumnDownloadMorePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.ColumnDownloadMoreActivity;
import com.alnolio.pitaya.mvp.ui.activity.ColumnDownloadMoreActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadMoreAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadMoreAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerColumnDownloadMoreComponent implements ColumnDownloadMoreComponent {
  /**
   * Sole input of the model below; it asks the app component afresh on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ColumnDownloadMoreModel> columnDownloadMoreModelProvider;

  private Provider<ColumnDownloadMoreContract.Model> provideColumnDownloadMoreModelProvider;

  private Provider<ColumnDownloadMoreContract.View> provideColumnDownloadMoreViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ColumnDownloadMorePresenter> columnDownloadMorePresenterProvider;

  private Provider<VideoDownloadMoreAdapter> videoDownloadMoreAdapterProvider;

  private MembersInjector<ColumnDownloadMoreActivity> columnDownloadMoreActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, after checking both dependencies, so the assert is a
   * backstop that fires only when assertions are enabled.
   */
  private DaggerColumnDownloadMoreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each create() call receives the current value of the fields it is given,
    // so a provider assigned after its user would be passed as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first model it obtains and returns that same object afterwards,
    // locking so that concurrent first calls still produce one instance per component.
    this.columnDownloadMoreModelProvider =
        DoubleCheck.provider(ColumnDownloadMoreModel_Factory.create(repositoryManagerProvider));

    this.provideColumnDownloadMoreModelProvider =
        DoubleCheck.provider(ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory.create(
            builder.columnDownloadMoreModule,
            columnDownloadMoreModelProvider));

    this.provideColumnDownloadMoreViewProvider =
        DoubleCheck.provider(ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory.create(
            builder.columnDownloadMoreModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.columnDownloadMorePresenterProvider =
        DoubleCheck.provider(ColumnDownloadMorePresenter_Factory.create(
            provideColumnDownloadMoreModelProvider,
            provideColumnDownloadMoreViewProvider,
            rxErrorHandlerProvider));

    // Not wrapped in DoubleCheck, so this component holds no adapter between requests.
    this.videoDownloadMoreAdapterProvider = VideoDownloadMoreAdapter_Factory.create();

    this.columnDownloadMoreActivityMembersInjector =
        ColumnDownloadMoreActivity_MembersInjector.create(
            columnDownloadMorePresenterProvider,
            videoDownloadMoreAdapterProvider);
  }

  /**
   * Because the presenter provider caches, injecting two activities through one component hands
   * both the same presenter; a fresh component gives a fresh one.
   */
  @Override
  public void inject(ColumnDownloadMoreActivity activity) {
    columnDownloadMoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ColumnDownloadMoreModule columnDownloadMoreModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the app component, so a builder with neither set reports the
     * module; each call that passes yields a new component with its own caches.
     */
    public ColumnDownloadMoreComponent build() {
      if (columnDownloadMoreModule == null) {
        throw new IllegalStateException(ColumnDownloadMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerColumnDownloadMoreComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; calling again simply replaces the
     * earlier module.
     */
    public Builder columnDownloadMoreModule(ColumnDownloadMoreModule columnDownloadMoreModule) {
      this.columnDownloadMoreModule = Preconditions.checkNotNull(columnDownloadMoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the app component's accessor into a Provider; a null result throws NullPointerException
   * with the given message instead of flowing into the model.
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
}
