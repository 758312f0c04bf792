/* Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: written from this app's callers. */
package org.simple.eventbus;

/** Where a subscriber method runs. */
public enum ThreadMode {
    /** On the main thread, through a Handler on the main Looper. */
    MAIN,
    /** On the thread that posted the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
