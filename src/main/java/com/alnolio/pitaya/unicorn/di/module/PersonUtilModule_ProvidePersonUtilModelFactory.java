/*
 * Produces a PersonUtilContract.Model for Dagger. Each get() obtains a PersonUtilModel from the
 * injected provider and passes it to PersonUtilModule.providePersonUtilModel, which returns it
 * unchanged, then checks the result for null. create builds the factory, and the proxy calls the
 * module method with a model already in hand.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.model.PersonUtilModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonUtilModule_ProvidePersonUtilModelFactory implements Factory<PersonUtilContract.Model> {
  private final PersonUtilModule module;

  /**
   * Called once per get(); nothing is cached here, so whether one model is shared depends on this
   * provider.
   */
  private final Provider<PersonUtilModel> modelProvider;

  public PersonUtilModule_ProvidePersonUtilModelFactory(
      PersonUtilModule module,
      Provider<PersonUtilModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonUtilContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePersonUtilModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonUtilContract.Model> create(
      PersonUtilModule module,
      Provider<PersonUtilModel> modelProvider) {
    return new PersonUtilModule_ProvidePersonUtilModelFactory(module, modelProvider);
  }

  /** Proxies {@link PersonUtilModule#providePersonUtilModel(PersonUtilModel)}. */
  public static PersonUtilContract.Model proxyProvidePersonUtilModel(
      PersonUtilModule instance,
      PersonUtilModel model) {
    return instance.providePersonUtilModel(model);
  }
}
