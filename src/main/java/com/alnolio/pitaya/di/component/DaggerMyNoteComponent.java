/*
 * Wires a note activity to its presenter and a MyNoteAdapter using a MyNoteModule and a parent
 * AppComponent, of which only the repository manager and error handler are read. The Builder needs
 * both inputs before build succeeds. initialize links the repository manager to the model, the
 * model through the module to the contract model, and that, the module's view and the error
 * handler into a cached presenter. inject hands the activity to a members injector that sets the
 * presenter and the adapter.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.MyNoteModule;
import com.alnolio.pitaya.di.module.MyNoteModule_ProvideMyNoteModelFactory;
import com.alnolio.pitaya.di.module.MyNoteModule_ProvideMyNoteViewFactory;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;
import com.alnolio.pitaya.mvp.model.MyNoteModel;
import com.alnolio.pitaya.mvp.model.MyNoteModel_Factory;
import com.alnolio.pitaya.mvp.presenter.MyNotePresenter;
import com.alnolio.pitaya.mvp.presenter.MyNotePresenter_Factory;
import com.alnolio.pitaya.mvp.ui.activity.MyNoteActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyNoteActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyNoteComponent implements MyNoteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyNoteModel> myNoteModelProvider;

  private Provider<MyNoteContract.Model> provideMyNoteModelProvider;

  private Provider<MyNoteContract.View> provideMyNoteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyNotePresenter> myNotePresenterProvider;

  private Provider<MyNoteAdapter> myNoteAdapterProvider;

  private MembersInjector<MyNoteActivity> myNoteActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert runs only when
   * assertions are enabled.
   */
  private DaggerMyNoteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each factory keeps the provider objects it is given;
   * swapping the model and presenter steps would pass the presenter factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Here the model depends only on the repository manager and is created once per component.
    this.myNoteModelProvider =
        DoubleCheck.provider(MyNoteModel_Factory.create(repositoryManagerProvider));

    this.provideMyNoteModelProvider =
        DoubleCheck.provider(MyNoteModule_ProvideMyNoteModelFactory.create(
            builder.myNoteModule,
            myNoteModelProvider));

    this.provideMyNoteViewProvider =
        DoubleCheck.provider(MyNoteModule_ProvideMyNoteViewFactory.create(builder.myNoteModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // The presenter takes three providers in this order: model, view, error handler; it is cached,
    // so one component yields one presenter.
    this.myNotePresenterProvider =
        DoubleCheck.provider(MyNotePresenter_Factory.create(
            provideMyNoteModelProvider,
            provideMyNoteViewProvider,
            rxErrorHandlerProvider));

    // Not wrapped in DoubleCheck, so this component holds no adapter instance; each get() goes
    // back to the factory.
    this.myNoteAdapterProvider = MyNoteAdapter_Factory.create();

    this.myNoteActivityMembersInjector =
        MyNoteActivity_MembersInjector.create(myNotePresenterProvider, myNoteAdapterProvider);
  }

  @Override
  public void inject(MyNoteActivity activity) {
    // The first call creates the cached model, view and presenter; later calls on the same
    // component reuse them.
    myNoteActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyNoteModule myNoteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the first missing input, so with neither set the exception names MyNoteModule.
     */
    public MyNoteComponent build() {
      if (myNoteModule == null) {
        throw new IllegalStateException(MyNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyNoteComponent(this);
    }

    public Builder myNoteModule(MyNoteModule myNoteModule) {
      this.myNoteModule = Preconditions.checkNotNull(myNoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Both adapter classes below call the AppComponent on every get() and throw a
   * NullPointerException with the message shown if it returns null.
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
