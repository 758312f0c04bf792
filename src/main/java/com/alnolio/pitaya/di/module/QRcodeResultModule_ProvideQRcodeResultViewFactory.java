/*
 * Supplies the QRcodeResultContract.View stored in a QRcodeResultModule as a Factory. Each get()
 * call asks the module again and rejects null, and the static create() and proxy methods cover
 * construction and direct access.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRcodeResultModule_ProvideQRcodeResultViewFactory implements Factory<QRcodeResultContract.View> {
  private final QRcodeResultModule module;

  public QRcodeResultModule_ProvideQRcodeResultViewFactory(QRcodeResultModule module) {
    this.module = module;
  }

  @Override
  public QRcodeResultContract.View get() {
    // Null from the module turns into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideQRcodeResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QRcodeResultContract.View> create(QRcodeResultModule module) {
    return new QRcodeResultModule_ProvideQRcodeResultViewFactory(module);
  }

  /** Proxies {@link QRcodeResultModule#provideQRcodeResultView()}. */
  public static QRcodeResultContract.View proxyProvideQRcodeResultView(
      QRcodeResultModule instance) {
    // Returns the module's view unchecked, so null can come back on this path.
    return instance.provideQRcodeResultView();
  }
}
