/* Stand-in for dagger.internal.ScopedProvider (Dagger 2.0; absent from the served Dagger 2.11): written from this app's callers. */
package dagger.internal;

import javax.inject.Provider;

/**
 * Dagger 2.0's scoped provider: creates the instance once, on first get(), and returns it ever
 * after. Dagger 2.11 does this with DoubleCheck.
 */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static <T> Provider<T> create(Factory<T> factory) {
        return DoubleCheck.provider(factory);
    }
}
