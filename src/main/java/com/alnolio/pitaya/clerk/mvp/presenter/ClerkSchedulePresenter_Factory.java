/*
 * Builds ClerkSchedulePresenter objects for Dagger's Factory interface. Six providers arrive
 * through the constructor or through create and are only stored at that point. When get() is
 * called, each provider is asked for its value once, and the results go, in constructor order,
 * into a new ClerkSchedulePresenter. No presenter is cached here, so two get() calls give two
 * separate presenters unless the caller adds scoping.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkSchedulePresenter_Factory implements Factory<ClerkSchedulePresenter> {
    /**
     * Holding providers defers creating the model, view and helpers until a presenter is needed.
     */
    private final Provider<ClerkScheduleContract.Model> modelProvider;

    private final Provider<ClerkScheduleContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ClerkSchedulePresenter_Factory(Provider<ClerkScheduleContract.Model> modelProvider,
            Provider<ClerkScheduleContract.View> rootViewProvider,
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
    public ClerkSchedulePresenter get() {
        return new ClerkSchedulePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * The same as the constructor, but callers receive the factory only through the Factory
     * interface.
     */
    public static Factory<ClerkSchedulePresenter> create(
            Provider<ClerkScheduleContract.Model> modelProvider,
            Provider<ClerkScheduleContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClerkSchedulePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
