/*
 * Wires a service-center activity to two presenters using Dagger providers built from a parent
 * AppComponent, a MineServcenterModule and a ChatModule. The Builder collects those three inputs
 * and refuses to build if any is absent, then hands itself to the private constructor. The
 * constructor runs initialize once to chain the providers: AppComponent adapters feed the model,
 * the model and the module's view feed the main presenter, and the chat module's view feeds the
 * chat presenter. inject then pushes both presenters into a MineServcenterActivity through the
 * members injector. Providers wrapped in DoubleCheck keep one instance per component, so every
 * activity injected by the same component shares them.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.di.module.ChatModule_ProvideChatViewFactory;
import com.alnolio.pitaya.di.module.MineServcenterModule;
import com.alnolio.pitaya.di.module.MineServcenterModule_ProvideMineServcenterModelFactory;
import com.alnolio.pitaya.di.module.MineServcenterModule_ProvideMineServcenterViewFactory;
import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.alnolio.pitaya.mvp.model.MineServcenterModel;
import com.alnolio.pitaya.mvp.model.MineServcenterModel_Factory;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter_Factory;
import com.alnolio.pitaya.mvp.presenter.MineServcenterPresenter;
import com.alnolio.pitaya.mvp.presenter.MineServcenterPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.MineServcenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineServcenterActivity_MembersInjector;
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

public final class DaggerMineServcenterComponent implements MineServcenterComponent {
  /**
   * This and the other AppComponent-backed providers cache nothing, so each get() asks the parent
   * component again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider, cached per component; the contract-typed provider below is built from
   * it, so both lead to the same model once created.
   */
  private Provider<MineServcenterModel> mineServcenterModelProvider;

  private Provider<MineServcenterContract.Model> provideMineServcenterModelProvider;

  private Provider<MineServcenterContract.View> provideMineServcenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineServcenterPresenter> mineServcenterPresenterProvider;

  private Provider<ChatContract.View> provideChatViewProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  /**
   * Holds the presenter providers it was created with, so it is usable only after initialize has
   * assigned them.
   */
  private MembersInjector<MineServcenterActivity> mineServcenterActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked all three
   * inputs; the assert runs only when assertions are enabled.
   */
  private DaggerMineServcenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider objects passed to create, so a provider
   * must be assigned before any later step that uses it. Moving the presenter step above the model
   * step, for example, would hand the factory a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model needs the repository manager, Gson and the Application; DoubleCheck makes the
    // first get() build it and every later get() return that same instance.
    this.mineServcenterModelProvider =
        DoubleCheck.provider(MineServcenterModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Goes through the module with the concrete model provider, so this step must follow the one
    // above.
    this.provideMineServcenterModelProvider =
        DoubleCheck.provider(MineServcenterModule_ProvideMineServcenterModelFactory.create(
            builder.mineServcenterModule,
            mineServcenterModelProvider));

    // The view comes from the module alone and needs no other provider.
    this.provideMineServcenterViewProvider =
        DoubleCheck.provider(MineServcenterModule_ProvideMineServcenterViewFactory.create(
            builder.mineServcenterModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes six providers in this fixed order: model, view, error handler,
    // Application, image loader, app manager. Swapping two of the same type position would still
    // compile only if their types matched, so keep the order aligned with the factory.
    this.mineServcenterPresenterProvider =
        DoubleCheck.provider(MineServcenterPresenter_Factory.create(
            provideMineServcenterModelProvider,
            provideMineServcenterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The chat chain is independent of the main one: the chat presenter depends only on the chat
    // view, and both are cached like the main presenter.
    this.provideChatViewProvider =
        DoubleCheck.provider(ChatModule_ProvideChatViewFactory.create(builder.chatModule));

    this.chatPresenterProvider =
        DoubleCheck.provider(ChatPresenter_Factory.create(provideChatViewProvider));

    // The injector receives the two cached presenter providers, so a second inject on this
    // component sets the same two presenter instances again.
    this.mineServcenterActivityMembersInjector =
        MineServcenterActivity_MembersInjector.create(
            mineServcenterPresenterProvider,
            chatPresenterProvider);
  }

  @Override
  public void inject(MineServcenterActivity activity) {
    // Sets the activity's injected fields from the presenter providers; the first call is what
    // triggers creation of the cached model, view and presenters.
    mineServcenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once with a NullPointerException and overwrites any earlier value,
   * so setters may be called in any order before build.
   */
  public static final class Builder {
    private MineServcenterModule mineServcenterModule;

    private ChatModule chatModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and reports only the first one missing; with only
     * appComponent set, the exception names MineServcenterModule rather than ChatModule.
     */
    public MineServcenterComponent build() {
      if (mineServcenterModule == null) {
        throw new IllegalStateException(MineServcenterModule.class.getCanonicalName() + " must be set");
      }
      if (chatModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineServcenterComponent(this);
    }

    public Builder mineServcenterModule(MineServcenterModule mineServcenterModule) {
      this.mineServcenterModule = Preconditions.checkNotNull(mineServcenterModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below forwards get() to one AppComponent method on every call and turns a
   * null result into a NullPointerException with the given message, so a null dependency fails at
   * first use, not when the component is built.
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
