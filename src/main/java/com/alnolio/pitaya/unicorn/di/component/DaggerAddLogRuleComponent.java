/*
 * Builds the object graph for AddLogRuleActivity from an AddLogRuleModule instance and the
 * app-wide AppComponent. initialize chains the providers: an AddLogRuleModel built from
 * AppComponent values goes to the module, which supplies the contract Model and View. Those, plus
 * further AppComponent values, feed the presenter. inject then gives the activity that presenter
 * together with a WeekAdapter. The Builder is public, and builder() returns it directly.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.AddLogRuleModule;
import com.alnolio.pitaya.unicorn.di.module.AddLogRuleModule_ProvideAddLogRuleModelFactory;
import com.alnolio.pitaya.unicorn.di.module.AddLogRuleModule_ProvideAddLogRuleViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddLogRuleModel;
import com.alnolio.pitaya.unicorn.mvp.model.AddLogRuleModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddLogRulePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddLogRulePresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddLogRuleActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.AddLogRuleActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WeekAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WeekAdapter_Factory;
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

public final class DaggerAddLogRuleComponent implements AddLogRuleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached by DoubleCheck; only the module's model factory consumes it, never the
   * presenter directly.
   */
  private Provider<AddLogRuleModel> addLogRuleModelProvider;

  /**
   * Holds the module's provideAddLogRuleModel result, also cached. The module method runs at most
   * once per component, and its first result is what the presenter receives on every request.
   */
  private Provider<AddLogRuleContract.Model> provideAddLogRuleModelProvider;

  /**
   * Comes from the module rather than the builder; DoubleCheck makes the module method run once
   * per component.
   */
  private Provider<AddLogRuleContract.View> provideAddLogRuleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddLogRulePresenter> addLogRulePresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the adapter between requests.
   */
  private Provider<WeekAdapter> weekAdapterProvider;

  private MembersInjector<AddLogRuleActivity> addLogRuleActivityMembersInjector;

  /**
   * Reached only from build(), after both builder values are checked; the assert runs only with
   * Java assertions enabled.
   */
  private DaggerAddLogRuleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so the fields must
   * be assigned in dependency order: AppComponent adapters, then the concrete model, then the
   * module's model and view, then the presenter. Assigning the presenter before
   * provideAddLogRuleModelProvider would hand its factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.addLogRuleModelProvider =
        DoubleCheck.provider(AddLogRuleModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // The module receives the concrete model provider and decides what to expose as
    // AddLogRuleContract.Model. builder.addLogRuleModule is non-null here because build() checked
    // it.
    this.provideAddLogRuleModelProvider =
        DoubleCheck.provider(AddLogRuleModule_ProvideAddLogRuleModelFactory.create(
            builder.addLogRuleModule,
            addLogRuleModelProvider));

    this.provideAddLogRuleViewProvider =
        DoubleCheck.provider(AddLogRuleModule_ProvideAddLogRuleViewFactory.create(
            builder.addLogRuleModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built on the first get() and then reused, so repeated injects through one component share
    // one presenter, model and view.
    this.addLogRulePresenterProvider =
        DoubleCheck.provider(AddLogRulePresenter_Factory.create(
            provideAddLogRuleModelProvider,
            provideAddLogRuleViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    this.weekAdapterProvider = WeekAdapter_Factory.create();

    this.addLogRuleActivityMembersInjector =
        AddLogRuleActivity_MembersInjector.create(addLogRulePresenterProvider, weekAdapterProvider);
  }

  /**
   * Fills the activity's injected fields from the presenter and adapter providers. The first call
   * is what triggers construction of the model, the module values and the presenter.
   */
  @Override
  public void inject(AddLogRuleActivity activity) {
    addLogRuleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Public and used directly through builder(). Setters throw NullPointerException on null.
   * build() throws IllegalStateException naming the missing type and checks the module first.
   * Setting a value twice keeps only the last one.
   */
  public static final class Builder {
    private AddLogRuleModule addLogRuleModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddLogRuleComponent build() {
      if (addLogRuleModule == null) {
        throw new IllegalStateException(AddLogRuleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddLogRuleComponent(this);
    }

    public Builder addLogRuleModule(AddLogRuleModule addLogRuleModule) {
      this.addLogRuleModule = Preconditions.checkNotNull(addLogRuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on every get() with no caching, and turns a null
   * result into a NullPointerException with the message below. The other five adapter classes
   * repeat this for their own AppComponent method.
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
