/*
 * Builds the invitation card Model for Dagger. get() fetches an InvitationCardModel from the
 * provider, passes it through InvitationCardModule's provider method and requires the result to be
 * non-null. create() only wraps the two dependencies, and the static proxy runs the module step on
 * its own.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.InvitationCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationCardModule_ProvideInvitationCardModelFactory implements Factory<InvitationCardContract.Model> {
  private final InvitationCardModule module;

  /**
   * Asked once per get(); whether it returns a new or shared model depends on the provider passed
   * to create().
   */
  private final Provider<InvitationCardModel> modelProvider;

  public InvitationCardModule_ProvideInvitationCardModelFactory(
      InvitationCardModule module,
      Provider<InvitationCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvitationCardContract.Model get() {
    // The model is obtained before the module is called, so a failure in the provider surfaces
    // first; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInvitationCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitationCardContract.Model> create(
      InvitationCardModule module,
      Provider<InvitationCardModel> modelProvider) {
    return new InvitationCardModule_ProvideInvitationCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link InvitationCardModule#provideInvitationCardModel(InvitationCardModel)}. */
  public static InvitationCardContract.Model proxyProvideInvitationCardModel(
      InvitationCardModule instance,
      InvitationCardModel model) {
    // The caller supplies the model, and the result is returned without the null check.
    return instance.provideInvitationCardModel(model);
  }
}
