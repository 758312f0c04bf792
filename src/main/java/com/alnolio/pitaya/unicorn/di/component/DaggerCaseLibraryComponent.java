/*
 * Builds the object graph for the case-library fragment and injects a presenter and an image
 * loader into it. The Builder needs a CaseLibraryModule and an AppComponent. initialize creates
 * the providers once, in dependency order. It chains a concrete model into the module's
 * contract-typed model, and takes the view from the module. It passes both, with app-wide services
 * forwarded from the AppComponent, into a presenter that is cached for the life of this component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import android.app.Application;

import com.alnolio.pitaya.unicorn.di.module.CaseLibraryModule;
import com.alnolio.pitaya.unicorn.di.module.CaseLibraryModule_ProvideCaseLibraryModelFactory;
import com.alnolio.pitaya.unicorn.di.module.CaseLibraryModule_ProvideCaseLibraryViewFactory;
import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;
import com.alnolio.pitaya.unicorn.mvp.model.CaseLibraryModel;
import com.alnolio.pitaya.unicorn.mvp.model.CaseLibraryModel_Factory;
import com.alnolio.pitaya.unicorn.mvp.presenter.CaseLibraryPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.CaseLibraryPresenter_Factory;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CaseLibraryFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CaseLibraryFragment_MembersInjector;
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

public final class DaggerCaseLibraryComponent implements CaseLibraryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Produces the concrete model; it is only consumed through the contract-typed provider below,
   * which hands it to the module.
   */
  private Provider<CaseLibraryModel> caseLibraryModelProvider;

  /**
   * The contract-typed model the presenter actually receives; its value comes from the module's
   * provide method, fed by the concrete model provider.
   */
  private Provider<CaseLibraryContract.Model> provideCaseLibraryModelProvider;

  private Provider<CaseLibraryContract.View> provideCaseLibraryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CaseLibraryPresenter> caseLibraryPresenterProvider;

  private MembersInjector<CaseLibraryFragment> caseLibraryFragmentMembersInjector;

  /**
   * Runs initialize exactly once, so all providers exist before inject can be called; the assert
   * is only evaluated when assertions are enabled.
   */
  private DaggerCaseLibraryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh Builder; both setters must be called before build(), in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent-backed providers are created first because the model factory on the
    // next statement captures them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes the concrete model a single instance per component, built on first
    // request.
    this.caseLibraryModelProvider =
        DoubleCheck.provider(CaseLibraryModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    // Wrapped in its own DoubleCheck, so the module's provide method runs at most once per
    // component.
    this.provideCaseLibraryModelProvider =
        DoubleCheck.provider(CaseLibraryModule_ProvideCaseLibraryModelFactory.create(
            builder.caseLibraryModule,
            caseLibraryModelProvider));

    // The view also comes from the module instance set on the Builder and is cached the same way,
    // so the presenter always sees one view object.
    this.provideCaseLibraryViewProvider =
        DoubleCheck.provider(CaseLibraryModule_ProvideCaseLibraryViewFactory.create(
            builder.caseLibraryModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and must follow the presenter factory's create parameters: model,
    // view, error handler, application, image loader, app manager.
    this.caseLibraryPresenterProvider =
        DoubleCheck.provider(CaseLibraryPresenter_Factory.create(
            provideCaseLibraryModelProvider,
            provideCaseLibraryViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // The fragment receives the image loader straight from the AppComponent-backed provider, not
    // through the presenter, so both draw on the same AppComponent source.
    this.caseLibraryFragmentMembersInjector =
        CaseLibraryFragment_MembersInjector.create(
            caseLibraryPresenterProvider,
            imageLoaderProvider);
  }

  @Override
  public void inject(CaseLibraryFragment fragment) {
    // Pulls the cached presenter and the image loader and assigns them to the fragment; repeated
    // calls on one component give fragments the same presenter.
    caseLibraryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Unlike the interface-based builder pattern, this Builder is a public class whose setters
   * return the concrete type for chaining.
   */
  public static final class Builder {
    private CaseLibraryModule caseLibraryModule;

    private AppComponent appComponent;

    private Builder() {}

    public CaseLibraryComponent build() {
      // A missing module is reported before a missing AppComponent.
      if (caseLibraryModule == null) {
        throw new IllegalStateException(CaseLibraryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaseLibraryComponent(this);
    }

    public Builder caseLibraryModule(CaseLibraryModule caseLibraryModule) {
      // Null is rejected at once with NullPointerException; setting again overwrites the earlier
      // module.
      this.caseLibraryModule = Preconditions.checkNotNull(caseLibraryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get(); the sibling classes below do the
   * same for their own AppComponent method.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException carrying this message
      // instead of being passed to a factory.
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

  /**
   * Needed here, unlike the add-question graph, because both the presenter and the fragment take
   * an ImageLoader.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Each call returns whatever the AppComponent currently provides; any single-instance
      // guarantee rests with the AppComponent, not this class.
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
