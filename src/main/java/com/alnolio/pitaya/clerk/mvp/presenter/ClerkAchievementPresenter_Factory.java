/*
 * Dagger Factory that builds a ClerkAchievementPresenter from six Providers, one per constructor
 * argument. The providers are stored once. Each call to get pulls a value from every provider and
 * constructs a new presenter, so any scoping comes from the providers passed in and not from this
 * class.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkAchievementPresenter_Factory
        implements Factory<ClerkAchievementPresenter> {
    private final Provider<ClerkAchievementContract.Model> modelProvider;

    private final Provider<ClerkAchievementContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Each provider is stored unchanged and none is called here, so creating the factory does not
     * yet create the model, view or any other dependency.
     */
    public ClerkAchievementPresenter_Factory(
            Provider<ClerkAchievementContract.Model> modelProvider,
            Provider<ClerkAchievementContract.View> rootViewProvider,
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

    @Override
    public ClerkAchievementPresenter get() {
        // Arguments are passed by position, so their order must follow the presenter constructor:
        // model, view, error handler, application, image loader, app manager.
        return new ClerkAchievementPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor and returns the result typed as
     * Factory.
     */
    public static Factory<ClerkAchievementPresenter> create(
            Provider<ClerkAchievementContract.Model> modelProvider,
            Provider<ClerkAchievementContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ClerkAchievementPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
