/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: written from this app's callers. */
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

/**
 * Called with every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    /** Ignores every error. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
