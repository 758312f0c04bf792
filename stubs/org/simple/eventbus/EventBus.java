/* Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: written from this app's callers. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events by tag: each registered @Subscriber method whose tag equals the post's
 * tag and whose parameter type accepts the event is called, on the thread its mode names.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (isRegistered(subscriber)) {
            return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> type = method.getParameterTypes()[0];
                // A method overridden in a subclass is called once, through the subclass.
                if (!seen.add(method.getName() + "(" + type.getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, box(type), annotation.tag(), annotation.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                mSubscriptions.remove(subscription);
            }
        }
    }

    /**
     * This stub has no sticky events: a post reaches only the subscriptions that exist at that
     * moment. AndroidEventBus also offers postSticky and registerSticky.
     */
    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        for (final Subscription subscription : mSubscriptions) {
            if (!subscription.tag.equals(tag) || !subscription.type.isInstance(event)) {
                continue;
            }
            switch (subscription.mode) {
                case POST:
                    invoke(subscription, event);
                    break;
                case ASYNC:
                    mAsyncExecutor.execute(() -> invoke(subscription, event));
                    break;
                default:
                    mMainHandler.post(() -> {
                        // Skipped when the subscriber unregistered before the main thread got to it.
                        if (mSubscriptions.contains(subscription)) {
                            invoke(subscription, event);
                        }
                    });
                    break;
            }
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static void invoke(Subscription subscription, Object event) {
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Subscriber " + subscription.method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Subscriber " + subscription.method + " not accessible", e);
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        /**
         * This stub holds the subscriber strongly, so it stays reachable until unregister is
         * called. AndroidEventBus keeps it through a weak reference instead.
         */
        final Object subscriber;
        final Method method;
        final Class<?> type;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> type, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.type = type;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
