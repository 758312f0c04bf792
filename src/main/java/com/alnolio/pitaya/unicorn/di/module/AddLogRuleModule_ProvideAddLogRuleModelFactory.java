/*
 * Produces the AddLogRuleContract.Model for the dependency graph. It takes an AddLogRuleModel from
 * modelProvider and passes it through AddLogRuleModule.provideAddLogRuleModel. create builds a
 * factory that can be reused, while proxyProvideAddLogRuleModel calls the module method directly
 * with a model that is already built.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;
import com.alnolio.pitaya.unicorn.mvp.model.AddLogRuleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLogRuleModule_ProvideAddLogRuleModelFactory
  implements Factory<AddLogRuleContract.Model> {
  private final AddLogRuleModule module;

  private final Provider<AddLogRuleModel> modelProvider;

  public AddLogRuleModule_ProvideAddLogRuleModelFactory(AddLogRuleModule module,
      Provider<AddLogRuleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddLogRuleContract.Model get() {
    // This factory stores no result, so each get() asks modelProvider for a model and calls the
    // module again. A null from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddLogRuleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddLogRuleContract.Model> create(AddLogRuleModule module,
      Provider<AddLogRuleModel> modelProvider) {
    return new AddLogRuleModule_ProvideAddLogRuleModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddLogRuleModule#provideAddLogRuleModel(AddLogRuleModel)}. */
  public static AddLogRuleContract.Model proxyProvideAddLogRuleModel(AddLogRuleModule instance,
      AddLogRuleModel model) {
    return instance.provideAddLogRuleModel(model);
  }
}
