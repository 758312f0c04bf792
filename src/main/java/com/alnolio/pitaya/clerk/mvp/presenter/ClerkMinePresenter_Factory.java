/*
 * Creates ClerkMinePresenter objects for Dagger's Factory interface out of six providers.
 * Construction, directly or through create, only stores the providers. get() is where each one is
 * asked for its value and the results are passed, model first and app manager last, to the
 * ClerkMinePresenter constructor. A new presenter is produced per get() call, because this class
 * keeps no instance of its own.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkMinePresenter_Factory implements Factory<ClerkMinePresenter> {
    /**
     * Providers are held so that model, view and helpers are obtained lazily, once per built
     * presenter.
     */
    private final Provider<ClerkMineContract.Model> modelProvider;

    private final Provider<ClerkMineContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ClerkMinePresenter_Factory(Provider<ClerkMineContract.Model> modelProvider,
            Provider<ClerkMineContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ClerkMinePresenter get() {
        return new ClerkMinePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor, but the result is exposed only as a Factory.
     */
    public static Factory<ClerkMinePresenter> create(
            Provider<ClerkMineContract.Model> modelProvider,
            Provider<ClerkMineContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClerkMinePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
