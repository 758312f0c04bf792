/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's settings for its network, json and image stack, filled by the ConfigModules through
 * the Builder before the AppComponent is built.
 */
public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RxCacheConfiguration mRxCacheConfiguration;
    private final RequestInterceptor.Level mPrintHttpLogLevel;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.errorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    @Nullable
    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return mLoaderStrategy;
    }

    @Nullable
    public GlobalHttpHandler globalHttpHandler() {
        return mHandler;
    }

    public List<Interceptor> interceptors() {
        return mInterceptors;
    }

    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    @Nullable
    public GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public RetrofitConfiguration retrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Nullable
    public OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    /** Kept for a response cache; this stand-in builds none, so nothing calls it yet. */
    @Nullable
    public RxCacheConfiguration rxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    public RequestInterceptor.Level printHttpLogLevel() {
        return mPrintHttpLogLevel;
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** Configures the settings of a response cache; may return the cache it built, or null. */
    public interface RxCacheConfiguration {
        /**
         * MVPArms passes RxCache.Builder from the RxCache library here and expects an RxCache
         * back; this stub passes its own builder, which holds only one setting, and takes back any
         * Object.
         */
        Object configRxCache(@NonNull Context context, @NonNull RxCacheBuilder builder);
    }

    /** Settings of a response cache. */
    public static final class RxCacheBuilder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public boolean isUseExpiredDataIfLoaderNotAvailable() {
            return useExpiredDataIfLoaderNotAvailable;
        }
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * The default is EMPTY, but a null passed to responseErrorListener is stored and later
         * handed out as null, whereas MVPArms falls back to EMPTY when the stored listener is
         * null.
         */
        private ResponseErrorListener errorListener = ResponseErrorListener.EMPTY;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;

        private Builder() {
        }

        /**
         * Any value is stored, empty or null included, whereas MVPArms rejects an empty base URL
         * with an exception when it is set.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
