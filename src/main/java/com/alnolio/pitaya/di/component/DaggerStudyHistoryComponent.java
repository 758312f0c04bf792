/*
 * Wires a StudyHistoryActivity from a StudyHistoryModule and an AppComponent. The repository
 * manager feeds the model, the module wraps it as the contract model and also supplies the view,
 * and those two plus the AppComponent's error handler build the presenter. The presenter and a
 * ClockHistoryAdapter provider then go into the members injector that inject uses. Model, view and
 * presenter are each created at most once per component; the adapter provider adds no caching.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.StudyHistoryModule;
import com.alnolio.pitaya.di.module.StudyHistoryModule_ProvideStudyHistoryModelFactory;
import com.alnolio.pitaya.di.module.StudyHistoryModule_ProvideStudyHistoryViewFactory;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.StudyHistoryModel;
import com.alnolio.pitaya.mvp.model.StudyHistoryModel_Factory;
import com.alnolio.pitaya.mvp.presenter.StudyHistoryPresenter;
import com.alnolio.pitaya.mvp.presenter.StudyHistoryPresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity;
import com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.ClockHistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.ClockHistoryAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyHistoryComponent implements StudyHistoryComponent {
  /**
   * Only the repository manager and the error handler are taken from the AppComponent, so those
   * two are its only accessors this component ever calls.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudyHistoryModel> studyHistoryModelProvider;

  private Provider<StudyHistoryContract.Model> provideStudyHistoryModelProvider;

  private Provider<StudyHistoryContract.View> provideStudyHistoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This presenter provider is shared by every inject call on this component instance.
   */
  private Provider<StudyHistoryPresenter> studyHistoryPresenterProvider;

  private Provider<ClockHistoryAdapter> clockHistoryAdapterProvider;

  private MembersInjector<StudyHistoryActivity> studyHistoryActivityMembersInjector;

  /**
   * The constructor runs only after Builder.build has verified both inputs. The assert depends on
   * the VM's assertion setting.
   */
  private DaggerStudyHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before anything that receives it, since factories keep the references
   * given at creation. The presenter needs the contract model, the view and the error handler, so
   * it comes after all three.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck delays creation of the model until the first get, then returns that same model
    // every time.
    this.studyHistoryModelProvider =
        DoubleCheck.provider(StudyHistoryModel_Factory.create(repositoryManagerProvider));

    // The contract model comes from the module applied to the cached concrete model. It is cached
    // again, so the module method runs at most once per component.
    this.provideStudyHistoryModelProvider =
        DoubleCheck.provider(StudyHistoryModule_ProvideStudyHistoryModelFactory.create(
            builder.studyHistoryModule,
            studyHistoryModelProvider));

    this.provideStudyHistoryViewProvider =
        DoubleCheck.provider(StudyHistoryModule_ProvideStudyHistoryViewFactory.create(
            builder.studyHistoryModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter takes three inputs, in the order the factory expects: contract model, view,
    // error handler.
    this.studyHistoryPresenterProvider =
        DoubleCheck.provider(StudyHistoryPresenter_Factory.create(
            provideStudyHistoryModelProvider,
            provideStudyHistoryViewProvider,
            rxErrorHandlerProvider));

    // This provider is unscoped and takes no inputs. No instance is kept by this component.
    this.clockHistoryAdapterProvider = ClockHistoryAdapter_Factory.create();

    this.studyHistoryActivityMembersInjector =
        StudyHistoryActivity_MembersInjector.create(
            studyHistoryPresenterProvider,
            clockHistoryAdapterProvider);
  }

  @Override
  public void inject(StudyHistoryActivity activity) {
    // This method delegates to the injector, which fills the activity's presenter and adapter
    // fields from their providers.
    studyHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StudyHistoryModule studyHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a builder missing both reports the module.
     */
    public StudyHistoryComponent build() {
      if (studyHistoryModule == null) {
        throw new IllegalStateException(StudyHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyHistoryComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null right away with NullPointerException. Calling the
     * setter again replaces the earlier value.
     */
    public Builder studyHistoryModule(StudyHistoryModule studyHistoryModule) {
      this.studyHistoryModule = Preconditions.checkNotNull(studyHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class wraps the AppComponent accessor as a Provider with no caching, so each get reaches
   * the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // This check converts a null from the AppComponent into a NullPointerException with a fixed
      // message.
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
