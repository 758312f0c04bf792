/*
 * Produces ClerkModifyNameActivityPresenter objects through Dagger's Factory interface. It holds
 * six providers: model, view, error handler, application, image loader and app manager. The
 * constructor and the static create method just capture them. get() resolves every provider and
 * feeds the values, in that order, into the presenter's constructor. The presenter is annotated
 * with ActivityScope, but get() itself constructs a new one on every call, so any sharing per
 * activity must be arranged by whatever holds this factory.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkModifyNameActivityPresenter_Factory implements Factory<ClerkModifyNameActivityPresenter> {
    /**
     * Providers rather than values, so nothing is resolved until a presenter is actually
     * requested.
     */
    private final Provider<ClerkModifyNameActivityContract.Model> modelProvider;

    private final Provider<ClerkModifyNameActivityContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ClerkModifyNameActivityPresenter_Factory(
            Provider<ClerkModifyNameActivityContract.Model> modelProvider,
            Provider<ClerkModifyNameActivityContract.View> rootViewProvider,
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
    public ClerkModifyNameActivityPresenter get() {
        return new ClerkModifyNameActivityPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, returning the instance typed as
     * Factory.
     */
    public static Factory<ClerkModifyNameActivityPresenter> create(
            Provider<ClerkModifyNameActivityContract.Model> modelProvider,
            Provider<ClerkModifyNameActivityContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClerkModifyNameActivityPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
