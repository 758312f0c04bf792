/* Stand-in for MVPArms (com.jess.arms), not served by any registry: written from this app's callers. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the stack of open activities (filled through the Application's activity callbacks once
 * init has run): the top one, starting from it, finishing all or all but some, and messages to
 * the app's HandleListener.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /** Starts tracking the application's activities. */
    public AppManager init(@NonNull Application application) {
        this.mApplication = application;
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (mActivityList) {
                    mActivityList.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (mActivityList) {
                    mActivityList.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        return this;
    }

    public void setHandleListener(@Nullable HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /** Delivers the message to the HandleListener on the main thread. */
    public void post(@NonNull Message message) {
        runOnMain(() -> {
            if (mHandleListener != null) {
                mHandleListener.handleMessage(this, message);
            }
        });
    }

    /** The most recently opened activity that is still open, or null. */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mActivityList.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /** Starts from the top activity, or from the application in a new task when none is open. */
    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    /** Finishes every open activity. */
    public void killAll() {
        killAll(new Class<?>[0]);
    }

    /** Finishes every open activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        List<Activity> toFinish = new ArrayList<>();
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                if (!excluded.contains(activity.getClass())) {
                    toFinish.add(activity);
                }
            }
            mActivityList.removeAll(toFinish);
        }
        runOnMain(() -> {
            for (Activity activity : toFinish) {
                activity.finish();
            }
        });
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        runOnMain(() -> android.os.Process.killProcess(android.os.Process.myPid()));
    }

    /** Shows the text in a Snackbar over the top activity's content. */
    public void showSnackbar(@NonNull String message) {
        runOnMain(() -> {
            Activity top = getTopActivity();
            if (top == null) {
                return;
            }
            View content = top.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Receives the messages posted to the AppManager. */
    public interface HandleListener {
        void handleMessage(@NonNull AppManager appManager, @NonNull Message message);
    }
}
