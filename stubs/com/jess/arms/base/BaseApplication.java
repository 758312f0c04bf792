/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app's Application base. It finds the ConfigModules named in the manifest, lets them fill
 * the GlobalConfigModule and add their app, activity and fragment callbacks, builds the
 * AppComponent from that configuration, starts the AppManager and runs the callbacks.
 */
public class BaseApplication extends Application implements App {
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private List<ConfigModule> mModules;
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules = new ManifestParser(base).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        // MVPArms has Dagger generate the AppComponent and hands it the application and this
        // config; here a hand-written class stands in and makes each object lazily on its first
        // call.
        mAppComponent = new Component(this, builder.build());

        AppManager.getAppManager().init(this);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        if (!mFragmentLifecycles.isEmpty()) {
            registerActivityLifecycleCallbacks(new FragmentCallbacksRegistrar(mFragmentLifecycles));
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("The AppComponent is built in BaseApplication.onCreate; call super.onCreate() first");
        }
        return mAppComponent;
    }

    /** The app-wide objects, each made once on first use. */
    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final GlobalConfigModule mConfig;
        private IRepositoryManager mRepositoryManager;
        private RxErrorHandler mRxErrorHandler;
        private ImageLoader mImageLoader;
        private Gson mGson;

        Component(Application application, GlobalConfigModule config) {
            this.mApplication = application;
            this.mConfig = config;
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public synchronized IRepositoryManager repositoryManager() {
            if (mRepositoryManager == null) {
                mRepositoryManager = new RepositoryManager(mApplication, mConfig);
            }
            return mRepositoryManager;
        }

        @Override
        public synchronized RxErrorHandler rxErrorHandler() {
            if (mRxErrorHandler == null) {
                mRxErrorHandler = RxErrorHandler.builder()
                        .with(mApplication)
                        .responseErrorListener(mConfig.responseErrorListener())
                        .build();
            }
            return mRxErrorHandler;
        }

        @Override
        public synchronized ImageLoader imageLoader() {
            if (mImageLoader == null) {
                mImageLoader = new ImageLoader(mConfig.imageLoaderStrategy());
            }
            return mImageLoader;
        }

        @Override
        public synchronized Gson gson() {
            if (mGson == null) {
                GsonBuilder builder = new GsonBuilder();
                if (mConfig.gsonConfiguration() != null) {
                    mConfig.gsonConfiguration().configGson(mApplication, builder);
                }
                mGson = builder.create();
            }
            return mGson;
        }
    }

    /** Registers the configured fragment callbacks on each FragmentActivity as it is created. */
    private static final class FragmentCallbacksRegistrar implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> mCallbacks;

        FragmentCallbacksRegistrar(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.mCallbacks = callbacks;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mCallbacks) {
                    manager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
