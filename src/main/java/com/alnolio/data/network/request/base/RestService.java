package com.alnolio.data.network.request.base;

import com.alnolio.data.config.Constants;
import com.alnolio.data.network.converter.FastjsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit client of the main service (Constants.URL). Its services' paths are relative to it.
 */
public final class RestService {

    private static Retrofit mRetrofit;

    static {

        // Default OkHttp client, with no interceptors or custom timeouts.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Built once at class load from URL. Every proxy from from() shares this instance.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.URL)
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
