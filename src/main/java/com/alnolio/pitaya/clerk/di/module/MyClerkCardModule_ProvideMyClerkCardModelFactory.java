/*
 * Yields MyClerkCardContract.Model by taking a MyClerkCardModel from its provider and routing it
 * through MyClerkCardModule.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;
import com.alnolio.pitaya.clerk.mvp.model.MyClerkCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClerkCardModule_ProvideMyClerkCardModelFactory implements Factory<MyClerkCardContract.Model> {
  private final MyClerkCardModule module;

  /**
   * Asked anew on each get(); this factory caches nothing.
   */
  private final Provider<MyClerkCardModel> modelProvider;

  public MyClerkCardModule_ProvideMyClerkCardModelFactory(
      MyClerkCardModule module,
      Provider<MyClerkCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyClerkCardContract.Model get() {
    // The provider runs before the module method. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyClerkCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyClerkCardContract.Model> create(
      MyClerkCardModule module,
      Provider<MyClerkCardModel> modelProvider) {
    // Just captures the module and provider; nothing is fetched yet.
    return new MyClerkCardModule_ProvideMyClerkCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyClerkCardModule#provideMyClerkCardModel(MyClerkCardModel)}. */
  public static MyClerkCardContract.Model proxyProvideMyClerkCardModel(
      MyClerkCardModule instance,
      MyClerkCardModel model) {
    // Calls the module with a given model, with no provider lookup and no null check.
    return instance.provideMyClerkCardModel(model);
  }
}
