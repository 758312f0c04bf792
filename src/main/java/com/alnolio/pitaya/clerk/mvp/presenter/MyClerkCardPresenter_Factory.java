/*
 * Dagger Factory for MyClerkCardPresenter that combines constructor injection with field
 * injection. get() first builds the presenter from six Providers. It then sets the presenter's
 * mIwxapi field through MyClerkCardPresenter_MembersInjector, using a seventh Provider for the
 * WeChat IWXAPI. The field is therefore still unset while the presenter's constructor runs and is
 * filled in only before the instance is returned. newMyClerkCardPresenter builds a presenter
 * without that second step.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyClerkCardPresenter_Factory implements Factory<MyClerkCardPresenter> {
    private final Provider<MyClerkCardContract.Model> modelProvider;

    private final Provider<MyClerkCardContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Supplies the IWXAPI for the field-injection step. It is kept apart from the other six
     * because the presenter receives it as a field, not as a constructor parameter.
     */
    private final Provider<IWXAPI> mIwxapiProvider;

    public MyClerkCardPresenter_Factory(Provider<MyClerkCardContract.Model> modelProvider,
        Provider<MyClerkCardContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider,
        Provider<IWXAPI> mIwxapiProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.mIwxapiProvider = mIwxapiProvider;
    }

    @Override
    public MyClerkCardPresenter get() {
        MyClerkCardPresenter instance = new MyClerkCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
        // Must run after construction because the constructor has no IWXAPI parameter. Code in the
        // presenter that reads mIwxapi only sees a value once this line has run.
        MyClerkCardPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
        return instance;
    }

    public static Factory<MyClerkCardPresenter> create(Provider<MyClerkCardContract.Model> modelProvider,
        Provider<MyClerkCardContract.View> rootViewProvider,
        Provider<RxErrorHandler> handlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider,
        Provider<IWXAPI> mIwxapiProvider) {
        return new MyClerkCardPresenter_Factory(
            modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mIwxapiProvider);
    }

    /**
     * Builds a presenter from constructor arguments only. mIwxapi stays unset on the returned
     * instance unless the caller injects it separately.
     */
    public static MyClerkCardPresenter newMyClerkCardPresenter(MyClerkCardContract.Model model,
        MyClerkCardContract.View rootView,
        RxErrorHandler handler,
        Application application,
        ImageLoader imageLoader,
        AppManager appManager) {
        return new MyClerkCardPresenter(model, rootView, handler, application, imageLoader, appManager);
    }
}
