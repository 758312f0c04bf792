/*
 * Supplies ClerkConversationContract.Model on request. Every get() takes a ClerkConversationModel
 * from the stored provider, passes it to the module's provide method, and refuses a null result.
 * The static create ties a module and a provider into a new factory. The static proxy calls the
 * module directly with a model the caller already has and does not check for null.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkConversationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClerkConversationModule_ProvideClerkConversationModelFactory implements Factory<ClerkConversationContract.Model> {
  private final ClerkConversationModule module;

  private final Provider<ClerkConversationModel> modelProvider;

  public ClerkConversationModule_ProvideClerkConversationModelFactory(
      ClerkConversationModule module,
      Provider<ClerkConversationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClerkConversationContract.Model get() {
    // The provider runs before the module does; a null return from the module makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideClerkConversationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClerkConversationContract.Model> create(
      ClerkConversationModule module,
      Provider<ClerkConversationModel> modelProvider) {
    return new ClerkConversationModule_ProvideClerkConversationModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClerkConversationModule#provideClerkConversationModel(ClerkConversationModel)}. */
  public static ClerkConversationContract.Model proxyProvideClerkConversationModel(
      ClerkConversationModule instance,
      ClerkConversationModel model) {
    return instance.provideClerkConversationModel(model);
  }
}
