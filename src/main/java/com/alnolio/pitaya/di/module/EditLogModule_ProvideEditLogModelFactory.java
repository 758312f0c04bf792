/*
 * Produces EditLogContract.Model by fetching an EditLogModel from the provider and passing it to
 * EditLogModule.provideEditLogModel, which returns it unchanged as the interface type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.EditLogContract;
import com.alnolio.pitaya.mvp.model.EditLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLogModule_ProvideEditLogModelFactory
    implements Factory<EditLogContract.Model> {
  private final EditLogModule module;

  private final Provider<EditLogModel> modelProvider;

  public EditLogModule_ProvideEditLogModelFactory(
      EditLogModule module, Provider<EditLogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditLogContract.Model get() {
    // Each call reaches the provider and module anew; the factory keeps no instance, and a null
    // from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEditLogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditLogContract.Model> create(
      EditLogModule module, Provider<EditLogModel> modelProvider) {
    return new EditLogModule_ProvideEditLogModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EditLogModule#provideEditLogModel(EditLogModel)}.
   */
  public static EditLogContract.Model proxyProvideEditLogModel(
      EditLogModule instance, EditLogModel model) {
    // Bypasses the provider, so the caller must supply the EditLogModel itself.
    return instance.provideEditLogModel(model);
  }
}
