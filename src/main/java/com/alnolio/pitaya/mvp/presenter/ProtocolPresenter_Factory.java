/*
 * Dagger factory that builds a new ProtocolPresenter on every get() from six providers: model,
 * view, error handler, application, image loader and app manager, passed in constructor order.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ProtocolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each dependency is resolved when a presenter is made, not
 * when the factory is built.
 */
public final class ProtocolPresenter_Factory implements Factory<ProtocolPresenter> {
    private final Provider<ProtocolContract.Model> modelProvider;

    private final Provider<ProtocolContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers as given; nothing is resolved here.
     */
    public ProtocolPresenter_Factory(Provider<ProtocolContract.Model> modelProvider,
                                     Provider<ProtocolContract.View> rootViewProvider,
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
     * Calls each provider once, in the order of the ProtocolPresenter constructor's parameters,
     * and returns a fresh instance; this factory caches nothing itself.
     */
    @Override
    public ProtocolPresenter get() {
        return new ProtocolPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor but returns the factory typed as
     * Factory<ProtocolPresenter>.
     */
    public static Factory<ProtocolPresenter> create(Provider<ProtocolContract.Model> modelProvider,
                                                    Provider<ProtocolContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> handlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new ProtocolPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
