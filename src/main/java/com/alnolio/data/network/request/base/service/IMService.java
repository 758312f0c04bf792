package com.alnolio.data.network.request.base.service;

import com.alnolio.data.config.Constants;
import com.alnolio.data.network.converter.FastjsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit client of the chat notification service (Constants.URL_MSG).
 */
public final class IMService {

    private static Retrofit mRetrofit;

    static {

        // Default OkHttp client, with no interceptors or custom timeouts.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Built once at class load from URL_MSG. Every proxy from from() shares this instance.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.URL_MSG)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(FastjsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();
    }

    /**
     * Each call creates a new proxy, so callers may keep and reuse it.
     */
    public static <C> C from(Class<C> service) {
        return mRetrofit.create(service);
    }
}
