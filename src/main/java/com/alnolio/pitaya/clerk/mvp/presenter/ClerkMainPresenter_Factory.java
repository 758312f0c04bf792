/*
 * Supplies ClerkMainPresenter objects through Dagger's Factory interface. Six providers are
 * captured at construction, by the constructor or by create, and are left untouched until get() is
 * called. Each get() pulls one value from every provider and hands them, in constructor order, to
 * a new ClerkMainPresenter. The factory itself never caches a presenter, so reuse depends on any
 * scoping applied around it.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkMainPresenter_Factory implements Factory<ClerkMainPresenter> {
    /**
     * Each field holds a provider, not the dependency itself, so resolution is deferred until
     * get().
     */
    private final Provider<ClerkMainContract.Model> modelProvider;

    private final Provider<ClerkMainContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ClerkMainPresenter_Factory(Provider<ClerkMainContract.Model> modelProvider,
            Provider<ClerkMainContract.View> rootViewProvider,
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
    public ClerkMainPresenter get() {
        return new ClerkMainPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Wraps the six providers in a new factory and returns it through the Factory type, as callers
     * expect.
     */
    public static Factory<ClerkMainPresenter> create(
            Provider<ClerkMainContract.Model> modelProvider,
            Provider<ClerkMainContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClerkMainPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
