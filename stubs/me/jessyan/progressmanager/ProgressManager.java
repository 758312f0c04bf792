/* Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: written from this app's callers. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * The app only hooks the manager into its OkHttp client and registers no progress listener, so
 * the hook passes every request and response through as they are.
 */
public class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()));
    }
}
