/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the app's one Retrofit (on first use) from the GlobalConfigModule: the base URL, an
 * OkHttp client whose first interceptor is the GlobalHttpHandler's, then the configured
 * interceptors and the app's own OkHttp and Retrofit settings (converter, cookie jar ...).
 * Services are created once per interface.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = retrofit().create(service);
            mServices.put(service, instance);
        }
        return (T) instance;
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.globalHttpHandler(), mConfig.printHttpLogLevel()));
            for (Interceptor interceptor : mConfig.interceptors()) {
                okhttp.addInterceptor(interceptor);
            }
            if (mConfig.okhttpConfiguration() != null) {
                mConfig.okhttpConfiguration().configOkhttp(mApplication, okhttp);
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl())
                    .client(okhttp.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (mConfig.retrofitConfiguration() != null) {
                mConfig.retrofitConfiguration().configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }
}
