/*
 * Dagger Factory that builds a new ClerkSettingRemarkPresenter on each get(). It pulls one value
 * from each of six Providers and passes them to the presenter's @Inject constructor in that
 * constructor's parameter order. The providers are fixed when the factory is built and are asked
 * again on every get(). Whether any dependency is shared between instances therefore depends on
 * the bindings behind them, not on this class.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkSettingRemarkPresenter_Factory implements Factory<ClerkSettingRemarkPresenter> {
    private final Provider<ClerkSettingRemarkContract.Model> modelProvider;

    private final Provider<ClerkSettingRemarkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ClerkSettingRemarkPresenter_Factory(Provider<ClerkSettingRemarkContract.Model> modelProvider,
        Provider<ClerkSettingRemarkContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Calls get() on every provider each time, in the order model, view, error handler,
     * application, image loader, app manager. Reordering the constructor's parameters needs a
     * matching change here.
     */
    @Override
    public ClerkSettingRemarkPresenter get() {
        return new ClerkSettingRemarkPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It returns the factory typed only as
     * Factory.
     */
    public static Factory<ClerkSettingRemarkPresenter> create(Provider<ClerkSettingRemarkContract.Model> modelProvider,
        Provider<ClerkSettingRemarkContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new ClerkSettingRemarkPresenter_Factory(
            modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
