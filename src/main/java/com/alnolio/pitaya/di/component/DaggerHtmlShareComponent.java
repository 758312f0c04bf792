/*
 * Wires one presenter for two activities, HtmlOrangeActivity and HtmlShareActivity, and injects it
 * into whichever is passed to inject. The Builder needs an HtmlShareModule, a WexinModule and the
 * AppComponent; build() fails if any is unset. The share module supplies the view and the
 * contract-model binding, and the wexin module supplies an IWXAPI. The presenter is memoized, so a
 * component instance gives both activity types the same presenter, built on first injection from
 * the model, the view, app services and the IWXAPI.
 */
package com.alnolio.pitaya.di.component;

import android.app.Application;

import com.alnolio.pitaya.di.module.HtmlShareModule;
import com.alnolio.pitaya.di.module.HtmlShareModule_ProvideHtmlShareModelFactory;
import com.alnolio.pitaya.di.module.HtmlShareModule_ProvideHtmlShareViewFactory;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.di.module.WexinModule_ProvideWXAPIFactory;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.HtmlShareModel;
import com.alnolio.pitaya.mvp.model.HtmlShareModel_Factory;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.HtmlOrangeActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlOrangeActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity_MembersInjector;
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

public final class DaggerHtmlShareComponent implements HtmlShareComponent {
  /**
   * Provider fields set once in initialize, each after the providers it captures.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HtmlShareModel> htmlShareModelProvider;

  private Provider<HtmlShareContract.Model> provideHtmlShareModelProvider;

  private Provider<HtmlShareContract.View> provideHtmlShareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IWXAPI> provideWXAPIProvider;

  private Provider<HtmlSharePresenter> htmlSharePresenterProvider;

  private MembersInjector<HtmlOrangeActivity> htmlOrangeActivityMembersInjector;

  private MembersInjector<HtmlShareActivity> htmlShareActivityMembersInjector;

  private DaggerHtmlShareComponent(Builder builder) {
    // Runs only with assertions enabled; build() already blocks an incomplete builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh public Builder per call; callers must set all three parts before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the AppComponent for the repository manager on every get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Memoized concrete model, built once from the repository manager alone.
    this.htmlShareModelProvider =
        DoubleCheck.provider(HtmlShareModel_Factory.create(repositoryManagerProvider));

    // The share module maps the concrete model to HtmlShareContract.Model. DoubleCheck makes that
    // result stable for this component.
    this.provideHtmlShareModelProvider =
        DoubleCheck.provider(HtmlShareModule_ProvideHtmlShareModelFactory.create(
            builder.htmlShareModule,
            htmlShareModelProvider));

    // The view is supplied by the share module and cached after the first get().
    this.provideHtmlShareViewProvider =
        DoubleCheck.provider(HtmlShareModule_ProvideHtmlShareViewFactory.create(
            builder.htmlShareModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Not wrapped in DoubleCheck, so every get() asks the module's factory again. Caching, if any,
    // happens outside this component.
    this.provideWXAPIProvider = WexinModule_ProvideWXAPIFactory.create(builder.wexinModule);

    // Takes seven providers in the factory's parameter order, with the IWXAPI last. Memoization
    // ties the presenter to the model and view instances chosen on its first creation.
    this.htmlSharePresenterProvider =
        DoubleCheck.provider(HtmlSharePresenter_Factory.create(
            provideHtmlShareModelProvider,
            provideHtmlShareViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideWXAPIProvider));

    // The two activity injectors below share one presenter provider, so both receive the same
    // presenter from this component.
    this.htmlOrangeActivityMembersInjector =
        HtmlOrangeActivity_MembersInjector.create(htmlSharePresenterProvider);

    this.htmlShareActivityMembersInjector =
        HtmlShareActivity_MembersInjector.create(htmlSharePresenterProvider);
  }

  @Override
  public void inject(HtmlOrangeActivity activity) {
    // Sets the activity's injectable members; the first call on either activity type creates the
    // presenter.
    htmlOrangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HtmlShareActivity activity) {
    // Calling this after the other inject method reuses the already-built presenter.
    htmlShareActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HtmlShareModule htmlShareModule;

    private WexinModule wexinModule;

    private AppComponent appComponent;

    private Builder() {}

    public HtmlShareComponent build() {
      // Checks run in a fixed order (share module, wexin module, app component), and only the
      // first missing part is reported.
      if (htmlShareModule == null) {
        throw new IllegalStateException(HtmlShareModule.class.getCanonicalName() + " must be set");
      }
      if (wexinModule == null) {
        throw new IllegalStateException(WexinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHtmlShareComponent(this);
    }

    public Builder htmlShareModule(HtmlShareModule htmlShareModule) {
      // A null module is rejected here with a NullPointerException.
      this.htmlShareModule = Preconditions.checkNotNull(htmlShareModule);
      return this;
    }

    /**
     * Required by build() even though only the IWXAPI provider reads it.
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

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. The nested providers below repeat this
   * for the other services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message when get() is
      // called.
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
   * Supplies the AppManager that the presenter factory takes sixth.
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
