/*
 * Wires up the dependencies of NoteDetailActivity, which uses the most inputs of these components.
 * A Builder requires a NoteDetailModule, a WexinModule and an AppComponent. initialize builds the
 * model from the repository manager, takes the contract Model and View from the module, and takes
 * the IWXAPI from the WexinModule. It then combines these with the AppComponent's error handler,
 * Application, ImageLoader and AppManager into a single cached presenter. inject passes the
 * activity to a members injector that holds that presenter provider.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.NoteDetailModule;
import com.alnolio.pitaya.di.module.NoteDetailModule_ProvideNoteDetailModelFactory;
import com.alnolio.pitaya.di.module.NoteDetailModule_ProvideNoteDetailViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.NoteDetailModel;
import com.alnolio.pitaya.mvp.model.NoteDetailModel_Factory;
import com.alnolio.pitaya.mvp.presenter.NoteDetailPresenter;
import com.alnolio.pitaya.mvp.presenter.NoteDetailPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.NoteDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.NoteDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoteDetailComponent implements NoteDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached per component, as are the module Model and View providers that follow.
   */
  private Provider<NoteDetailModel> noteDetailModelProvider;

  private Provider<NoteDetailContract.Model> provideNoteDetailModelProvider;

  private Provider<NoteDetailContract.View> provideNoteDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Adapter fields such as this one are not cached. Each is read when the presenter is first
   * built, and not again while the presenter stays cached.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is not wrapped in DoubleCheck. Unlike the Model and View, each get() goes back
   * to the WexinModule factory rather than to a stored value.
   */
  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<NoteDetailPresenter> noteDetailPresenterProvider;

  private MembersInjector<NoteDetailActivity> noteDetailActivityMembersInjector;

  private DaggerNoteDetailComponent(Builder builder) {
    assert builder != null;
    // All provider fields are filled before the constructor returns, so a component that leaves
    // build() can inject at once.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.noteDetailModelProvider =
        DoubleCheck.provider(NoteDetailModel_Factory.create(repositoryManagerProvider));

    // The module Model provider receives the cached model provider, so the contract Model and the
    // NoteDetailModel are the same object.
    this.provideNoteDetailModelProvider =
        DoubleCheck.provider(NoteDetailModule_ProvideNoteDetailModelFactory.create(
            builder.noteDetailModule,
            noteDetailModelProvider));

    this.provideNoteDetailViewProvider =
        DoubleCheck.provider(NoteDetailModule_ProvideNoteDetailViewFactory.create(
            builder.noteDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The Application, ImageLoader and AppManager adapters are each used only by the presenter in
    // this component.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The factory is created from the module alone and needs none of the AppComponent adapters.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // The seven providers are passed in the order of the factory's parameters: model, view, error
    // handler, application, image loader, app manager, WXAPI. Swapping two of the same type would
    // go unnoticed by the compiler.
    this.noteDetailPresenterProvider =
        DoubleCheck.provider(NoteDetailPresenter_Factory.create(
            provideNoteDetailModelProvider,
            provideNoteDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    // The presenter is created lazily through this injector's provider, not while initialize runs.
    this.noteDetailActivityMembersInjector =
        NoteDetailActivity_MembersInjector.create(noteDetailPresenterProvider);
  }

  @Override
  public void inject(NoteDetailActivity activity) {
    // A second call reuses the cached presenter, so two activities injected by one component would
    // share it.
    noteDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoteDetailModule noteDetailModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All three inputs are required. If WexinModule is missing, build() fails even when the other
     * two are set, and the module is checked before the AppComponent.
     */
    public NoteDetailComponent build() {
      if (noteDetailModule == null) {
        throw new IllegalStateException(NoteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailComponent(this);
    }

    public Builder noteDetailModule(NoteDetailModule noteDetailModule) {
      this.noteDetailModule = Preconditions.checkNotNull(noteDetailModule);
      return this;
    }

    /**
     * Rejects null immediately, and returns the builder so calls can be chained in any order
     * before build().
     */
    public Builder wexinModule(WexinModule wexinModule) {
      this.wexinModule = Preconditions.checkNotNull(wexinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * Throws a NullPointerException with its message if the AppComponent returns no RxErrorHandler,
   * and this happens during presenter creation.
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
   * Reads AppComponent.imageLoader() on each get(). A null return surfaces as a
   * NullPointerException when the presenter is built.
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
   * Same pattern for the AppManager. Every adapter keeps only the AppComponent reference that was
   * given at construction.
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
