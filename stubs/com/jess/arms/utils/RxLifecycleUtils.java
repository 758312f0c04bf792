/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Binds a stream to a screen: the stream completes when the screen's lifecycle ends, so its
 * callbacks no longer reach a destroyed screen.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Bound to the view's lifecycle when the view has one (the app's activities and fragments);
     * otherwise the stream is left as it is.
     */
    @NonNull
    public static <T> LifecycleTransformer<T> bindToLifecycle(@Nullable IView view) {
        return new LifecycleTransformer<>(view instanceof Lifecycleable ? (Lifecycleable) view : null);
    }

    @NonNull
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull Lifecycleable lifecycleable) {
        return new LifecycleTransformer<>(lifecycleable);
    }

    /** Ends the upstream at the first lifecycle end event after subscription. */
    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
        @Nullable
        private final Lifecycleable mLifecycleable;

        LifecycleTransformer(@Nullable Lifecycleable lifecycleable) {
            this.mLifecycleable = lifecycleable;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            if (mLifecycleable == null) {
                return upstream;
            }
            return upstream.takeUntil(mLifecycleable.provideLifecycleSubject());
        }
    }
}
