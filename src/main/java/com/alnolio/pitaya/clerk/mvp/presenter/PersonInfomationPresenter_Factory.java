/*
 * Dagger Factory that builds a new PersonInfomationPresenter on every get() from six Providers,
 * passed in the order the presenter's @Inject constructor declares them. No field-injection step
 * follows, because the presenter takes all of its dependencies through the constructor.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfomationPresenter_Factory implements Factory<PersonInfomationPresenter> {
    private final Provider<PersonInfomationContract.Model> modelProvider;

    private final Provider<PersonInfomationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PersonInfomationPresenter_Factory(Provider<PersonInfomationContract.Model> modelProvider,
        Provider<PersonInfomationContract.View> rootViewProvider,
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
     * Each call creates a new instance and calls get() on every provider. Any reuse across calls
     * comes from how those providers are bound.
     */
    @Override
    public PersonInfomationPresenter get() {
        return new PersonInfomationPresenter(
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
    public static Factory<PersonInfomationPresenter> create(Provider<PersonInfomationContract.Model> modelProvider,
        Provider<PersonInfomationContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new PersonInfomationPresenter_Factory(
            modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
