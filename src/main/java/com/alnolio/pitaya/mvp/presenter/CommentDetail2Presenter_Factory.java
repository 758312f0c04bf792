/*
 * Dagger factory for CommentDetail2Presenter: it keeps six providers from construction and, on
 * each get(), pulls one value from every provider and passes them to the presenter constructor in
 * its parameter order: model, view, error handler, application, image loader, app manager. create
 * is a static route to the same constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetail2Presenter_Factory implements Factory<CommentDetail2Presenter> {

    /**
     * Held for the factory's lifetime and read only inside get(), so each provider's own scoping
     * decides whether repeated presenters share the same model, view or handler.
     */
    private final Provider<CommentDetail2Contract.Model> modelProvider;
    private final Provider<CommentDetail2Contract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommentDetail2Presenter_Factory(Provider<CommentDetail2Contract.Model> modelProvider,
                                               Provider<CommentDetail2Contract.View> rootViewProvider,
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
     * Nothing is cached here: each call builds a new presenter and asks all six providers again,
     * so two calls give two distinct presenters.
     */
    @Override
    public CommentDetail2Presenter get() {
        return new CommentDetail2Presenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Returns the factory typed as the Factory interface, taking the same six providers in the
     * same order as the constructor.
     */
    public static Factory<CommentDetail2Presenter> create(Provider<CommentDetail2Contract.Model> modelProvider,
                                                              Provider<CommentDetail2Contract.View> rootViewProvider,
                                                              Provider<RxErrorHandler> handlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<ImageLoader> imageLoaderProvider,
                                                              Provider<AppManager> appManagerProvider) {
        return new CommentDetail2Presenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
