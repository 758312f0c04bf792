/*
 * Builds ClerkHomePresenter objects for Dagger's Factory interface from six injected providers.
 * Either the public constructor or the static create method stores the providers without resolving
 * them. Nothing is fetched until get() runs. get() then asks each provider for a value and passes
 * the six results, in a fixed order, to the presenter's constructor. Because get() constructs a
 * new presenter on every call, any single-instance behaviour has to come from whatever wraps this
 * factory.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkHomePresenter_Factory implements Factory<ClerkHomePresenter> {
    /**
     * Providers are kept instead of resolved values, so each dependency is looked up only at the
     * moment a presenter is built.
     */
    private final Provider<ClerkHomeContract.Model> modelProvider;

    private final Provider<ClerkHomeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ClerkHomePresenter_Factory(Provider<ClerkHomeContract.Model> modelProvider,
            Provider<ClerkHomeContract.View> rootViewProvider,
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
    public ClerkHomePresenter get() {
        return new ClerkHomePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor but returns the result typed as the
     * Factory interface.
     */
    public static Factory<ClerkHomePresenter> create(
            Provider<ClerkHomeContract.Model> modelProvider,
            Provider<ClerkHomeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClerkHomePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
