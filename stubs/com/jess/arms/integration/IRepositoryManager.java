/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * Hands out the app's Retrofit services.
 */
public interface IRepositoryManager {
    /** The Retrofit implementation of the service interface, one per interface. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
